package lib.wordbit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import lib.page.core.BaseActivity2;
import lib.page.core.Prefs;
import lib.wordbit.tutorial.TutorialActivity;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.learning.LearningFragment;
import lib.wordbit.quiz.QuizFragment;

/**
 * The launcher: the action bar and the study content (LearningFragment, or QuizFragment in study mode "quiz"). Java, because the learning
 * cards read its members both as fields ({@code mLearningFragment}) and as getters
 * ({@code getMLearningFragment()}).
 */
public class MainActivity extends BaseActivity2 {
    /** Set once the app has run (also set by ResurrectionReceiver after an update). */
    public static final String firstRunKey = "main_first_run";
    /** How often the main screen has been created (ResurrectionReceiver restarts it at 5). */
    public static final String createCountKey = "main_create_count";

    public ActionBarController mActionBar;
    public Fragment mLearningFragment;
    public Fragment mCoverLearningFragment;
    public Fragment mQuizFragment;
    /** The stored settings the screen was built with (shownSettings). */
    private String builtWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Prefs.INSTANCE.putBoolean(firstRunKey, true);
        Prefs.INSTANCE.putInt(createCountKey, Prefs.INSTANCE.getInt(createCountKey, 0) + 1);
        mActionBar = new ActionBarController(this, findViewById(R.id.main_action_bar));
        builtWith = shownSettings();
        // The study content: the cover variant in study mode "cover", the quiz in "quiz". All exist; one is shown.
        boolean cover = "cover".equals(UserSettings.instance.getStudyMode());
        boolean quiz = "quiz".equals(UserSettings.instance.getStudyMode());
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container_learning);
        boolean shownCover = shown instanceof LearningFragment && shown.requireArguments().getBoolean("cover");
        mLearningFragment = shown instanceof LearningFragment && !shownCover ? shown : LearningFragment.Companion.newInstance(false);
        mCoverLearningFragment = shown instanceof LearningFragment && shownCover ? shown : LearningFragment.Companion.newInstance(true);
        mQuizFragment = shown instanceof QuizFragment ? shown : new QuizFragment();
        Fragment wanted = quiz ? mQuizFragment : cover ? mCoverLearningFragment : mLearningFragment;
        if (shown != wanted) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_learning, wanted).commit();
        }
        // First run: the tutorial, which stores "tutorial_complete" when it ends.
        if (savedInstanceState == null && !Prefs.INSTANCE.getBoolean("tutorial_complete", false)) {
            startActivity(new Intent(this, TutorialActivity.class));
        }
    }

    /** Back from another screen (e.g. Settings) after a setting it was built with changed: built anew. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!shownSettings().equals(builtWith)) recreate();
    }

    /** The settings the screen is built by: theme, study mode and the study card's switches. */
    private static String shownSettings() {
        UserSettings s = UserSettings.instance;
        return s.getThemeName() + " " + s.getStudyMode() + " " + s.flag("key_button_swap", false) + " "
                + s.flag("key_user_marks", true) + " " + s.isStressAlwaysShown();
    }

    public ActionBarController getMActionBar() {
        return mActionBar;
    }

    public Fragment getMLearningFragment() {
        return mLearningFragment;
    }

    public Fragment getMCoverLearningFragment() {
        return mCoverLearningFragment;
    }
}
