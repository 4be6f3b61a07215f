/*
 * Holds the views of the hanja card after looking each one up by id under the root LinearLayout.
 * The single static inflate creates the layout, adds it to the given parent and then runs the
 * constructor, which assigns every field through RequiredViews.find. With a private constructor
 * and no bind method for an existing view, inflate is the only way to get an instance.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/** The hanja card (lib.wordbit.BaseSection / HanjaSection), layout layout_hanja_section. */
public final class LayoutHanjaSectionBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; the other fields are public so the card's code
   * uses them directly.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout containerHanjaInfobox;
  @NonNull
  public final ImageView hanja1Background;
  @NonNull
  public final ImageView hanja1BgGrid;
  @NonNull
  public final LinearLayout hanja1ButtonMoreWord;
  @NonNull
  public final TextView hanja1ExamInfo;
  @NonNull
  public final TextView hanja1InfoShowBtn;
  @NonNull
  public final LinearLayout hanja1LayoutDetailWord;
  @NonNull
  public final FrameLayout hanja1LayoutMainWord;
  @NonNull
  public final View hanja1MainDivider1;
  @NonNull
  public final LinearLayout hanja1MainLayout;
  @NonNull
  public final TextView hanja1MainWriteBtn;
  @NonNull
  public final TextView hanja1MeanShowBtn;
  @NonNull
  public final ImageView hanja1Setting;
  @NonNull
  public final ImageView hanja1Setting2;
  @NonNull
  public final TextView hanja1ShowBtn;
  @NonNull
  public final TextView hanja1StopAnimation;
  @NonNull
  public final TextView hanja1StrokeCount;
  @NonNull
  public final TextView hanja1StrokeShowBtn;
  @NonNull
  public final TextView hanja1TextEmojiGuide;
  @NonNull
  public final TextView hanja1TextMainHanja;
  @NonNull
  public final TextView hanja1TextMeanHanja;
  @NonNull
  public final TextView hanja1TextMoreWord;
  @NonNull
  public final TextView hanja1WriteAnimation;
  @NonNull
  public final ImageView hanja1WriteBgGrid;
  @NonNull
  public final TextView hanja1WriteClearBtn;
  @NonNull
  public final TextView hanja1WriteCloseBtn;
  @NonNull
  public final WebView hanja1WriteField;
  @NonNull
  public final LinearLayout hanja1WriteLayout;
  @NonNull
  public final TextView hanja1WriteShowBtn;

  /**
   * inflate is the only caller; rootView must be the inflated root, since every lookup searches
   * from it.
   */
  private LayoutHanjaSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // find serves every field and its result type follows the field it is assigned to, so a layout
    // view whose class differs from the declared field type fails with a ClassCastException at the
    // assignment.
    containerHanjaInfobox = find(rootView, R.id.container_hanja_infobox);
    hanja1Background = find(rootView, R.id.hanja1_background);
    hanja1BgGrid = find(rootView, R.id.hanja1_bg_grid);
    hanja1ButtonMoreWord = find(rootView, R.id.hanja1_button_more_word);
    hanja1ExamInfo = find(rootView, R.id.hanja1_exam_info);
    hanja1InfoShowBtn = find(rootView, R.id.hanja1_info_show_btn);
    hanja1LayoutDetailWord = find(rootView, R.id.hanja1_layout_detail_word);
    hanja1LayoutMainWord = find(rootView, R.id.hanja1_layout_main_word);
    hanja1MainDivider1 = find(rootView, R.id.hanja1_main_divider1);
    hanja1MainLayout = find(rootView, R.id.hanja1_main_layout);
    hanja1MainWriteBtn = find(rootView, R.id.hanja1_main_write_btn);
    hanja1MeanShowBtn = find(rootView, R.id.hanja1_mean_show_btn);
    hanja1Setting = find(rootView, R.id.hanja1_setting);
    hanja1Setting2 = find(rootView, R.id.hanja1_setting2);
    hanja1ShowBtn = find(rootView, R.id.hanja1_show_btn);
    hanja1StopAnimation = find(rootView, R.id.hanja1_stop_animation);
    hanja1StrokeCount = find(rootView, R.id.hanja1_stroke_count);
    hanja1StrokeShowBtn = find(rootView, R.id.hanja1_stroke_show_btn);
    hanja1TextEmojiGuide = find(rootView, R.id.hanja1_text_emoji_guide);
    hanja1TextMainHanja = find(rootView, R.id.hanja1_text_main_hanja);
    hanja1TextMeanHanja = find(rootView, R.id.hanja1_text_mean_hanja);
    hanja1TextMoreWord = find(rootView, R.id.hanja1_text_more_word);
    hanja1WriteAnimation = find(rootView, R.id.hanja1_write_animation);
    hanja1WriteBgGrid = find(rootView, R.id.hanja1_write_bg_grid);
    hanja1WriteClearBtn = find(rootView, R.id.hanja1_write_clear_btn);
    hanja1WriteCloseBtn = find(rootView, R.id.hanja1_write_close_btn);
    // Looked up like the others; its declared WebView type means the layout must put a WebView at
    // this id.
    hanja1WriteField = find(rootView, R.id.hanja1_write_field);
    hanja1WriteLayout = find(rootView, R.id.hanja1_write_layout);
    hanja1WriteShowBtn = find(rootView, R.id.hanja1_write_show_btn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that inflate added to parent.
    return rootView;
  }

  /** Inflates the card into parent (attached) and binds it. */
  @NonNull
  public static LayoutHanjaSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is passed to inflate so the card's root gets layout parameters built for that parent;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_hanja_section, parent, false);
    // addView runs before the constructor, so if any lookup throws, the card is already attached
    // to parent but no binding is returned.
    parent.addView(root);
    // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
    // thrown after the view was added.
    return new LayoutHanjaSectionBinding((LinearLayout) root);
  }
}
