package lib.page.core;

/**
 * Click listener of the binding classes: hands every click to the binding with the source id the
 * binding gave it, so one method of the binding serves all of its clickable views.
 */
public final class CallbackClickListener implements android.view.View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public CallbackClickListener(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }
}
