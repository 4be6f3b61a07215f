/*
 * Fixed integer ids that name the layouts' binding variables when a value is set on a binding.
 */
package lib.page.core;

/**
 * Binding variable ids of the app. Ids 0 to 28 are those of the app mapper's table
 * (lib.wordbit.DataBinderMapperImpl.InnerBrLookup); item is set by GeneralViewHolder.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once, so a change reported under it refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int count = 1;

  public static final int currLevelButtonText = 2;

  public static final int data = 3;

  public static final int gameCategory = 4;

  public static final int hintBulbCount = 5;

  public static final int hintEraserCount = 6;

  public static final int hintWord = 7;

  public static final int holderItem = 8;

  public static final int icDeleteMinus = 9;

  public static final int imgHistoryEmpty = 10;

  public static final int model = 11;

  public static final int nextLevelButtonText = 12;

  public static final int nextStageName = 13;

  public static final int onClickDelete = 14;

  public static final int onClickExpand = 15;

  public static final int onClickGameCategory = 16;

  public static final int onClickItem = 17;

  public static final int onFavoriteClick = 18;

  public static final int onItemClick = 19;

  public static final int onLearnLevelClick = 20;

  public static final int questionUserContentWithStyle = 21;

  public static final int rankInt = 22;

  public static final int recyclerViewItemDecoration = 23;

  public static final int scoreData = 24;

  public static final int staticdata = 25;

  public static final int url = 26;

  /**
   * viewModel and vm are separate variables with their own ids, so setting one leaves the other
   * unset.
   */
  public static final int viewModel = 27;

  public static final int vm = 28;

  /**
   * item stands apart at 29, after the alphabetical run 1 to 28, so code must use the constant and
   * not its place in that order.
   */
  public static final int item = 29;
}
