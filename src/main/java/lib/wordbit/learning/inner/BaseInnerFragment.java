package lib.wordbit.learning.inner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;

/**
 * A study card of the learning screen, showing mItem. Java, so that the cards may take the item
 * as Item3 or Item3? in updateContent.
 */
public abstract class BaseInnerFragment extends Fragment {
    protected Item3 mItem;

    /** Shows another item in the card. */
    public abstract void updateContent(Item3 item);

    /** The bottom of the card's main part (the word, sentence or pattern), in the card's coordinates. */
    public abstract int getMainBottom();

    /** Opens an e-mail reporting a mistake in the item. */
    public void reportError() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.report_error_subject,
                mItem == null ? "" : mItem.getContent(), mItem == null ? 0 : mItem.getId()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), R.string.report_error_no_app, Toast.LENGTH_SHORT).show();
        }
    }
}
