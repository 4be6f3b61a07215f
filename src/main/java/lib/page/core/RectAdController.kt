package lib.page.core

/** The rectangle (medium rectangle) ad of a BaseActivity2, run like the banner. */
class RectAdController : AdController() {
    override val kind = "rect"
}
