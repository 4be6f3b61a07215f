// Stand-in for com.yandex.div.core.dagger.DivKitComponent (Yandex DivKit, not served here): the
// process-wide DivKit component; the stand-in renders no divs, so it offers nothing.
package com.yandex.div.core.dagger;

public interface DivKitComponent {
}
