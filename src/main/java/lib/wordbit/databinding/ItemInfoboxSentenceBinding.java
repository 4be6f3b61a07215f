/*
 * Holds direct references to the views of the item_infobox_sentence layout: a LinearLayout root
 * containing a divider, a "more" image and four text views. inflate creates the hierarchy and
 * hands it to bind, which looks up each child by id and fails fast if any is absent. There are no
 * variables or update logic; callers read and write the public view fields themselves.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for the `item_infobox_sentence` layout.
 */
public final class ItemInfoboxSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerInfoboxItem;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textGrammer;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textVoice;

  private ItemInfoboxSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerInfoboxItem, @NonNull ImageView imageMore,
      @NonNull TextView textContent, @NonNull TextView textGrammer, @NonNull TextView textMean,
      @NonNull TextView textVoice) {
    this.rootView = rootView;
    this.dividerInfoboxItem = dividerInfoboxItem;
    this.imageMore = imageMore;
    this.textContent = textContent;
    this.textGrammer = textGrammer;
    this.textMean = textMean;
    this.textVoice = textVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoboxSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoboxSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, letting parent supply layout parameters; the view
    // is added by hand below only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_infobox_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoboxSentenceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; lookups
    // run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.divider_infobox_item;
      View dividerInfoboxItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoboxItem == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_grammer;
      TextView textGrammer = ViewBindings.findChildViewById(rootView, id);
      if (textGrammer == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.text_voice;
      TextView textVoice = ViewBindings.findChildViewById(rootView, id);
      if (textVoice == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new ItemInfoboxSentenceBinding((LinearLayout) rootView, dividerInfoboxItem, imageMore,
          textContent, textGrammer, textMean, textVoice);
    }
    // Turns the numeric id into its resource name for the error message; for example, a missing
    // text_mean view yields an error naming the text_mean id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
