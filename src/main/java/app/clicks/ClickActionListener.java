/*
 * Routes view clicks for several screens through one listener. The constructor stores a target
 * object and an action number, and onClick casts the target to the screen type that number selects
 * and runs that screen's step. Action 0 closes a wallpaper detail list, 1 submits a feedback
 * rating, 2 saves a chosen language, applies its locale and restarts at onboarding, 3 advances
 * onboarding pages, and 4 offers a rate dialog from settings. Any other number sends a back action
 * to the wallpaper screen. Nothing is kept between clicks; each click reads what it needs from the
 * target's fields and bindings.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import com.tools.magicfluids.live.wallpaper.R;
import com.tools.magicfluids.live.wallpaper.ui.component.DetailListWallpaperActivity;
import com.tools.magicfluids.live.wallpaper.ui.component.language.LanguageActivity;
import com.tools.magicfluids.live.wallpaper.ui.component.onboarding.OnBoardingActivity;
import com.tools.magicfluids.live.wallpaper.ui.component.setting.SettingActivity;
import com.tools.magicfluids.live.wallpaper.ui.component.wallpaper.WallpaperActivity;
import com.vungle.warren.utility.PreferenceWriter;

import java.util.Locale;
import java.util.Objects;

import config.RatingPolicy;
import dialog.FeedbackDialog;
import model.LanguageItem;
import prefs.PrefsHelper;
import rate.RateDialogs;
import strings.StringChecks;

public final class ClickActionListener implements View.OnClickListener {

    // Selects which screen's click handler runs; target is that screen.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DetailListWallpaperActivity detailListWallpaperActivity = (DetailListWallpaperActivity) target;
                detailListWallpaperActivity.finish();
                return;
            case 1:
                FeedbackDialog feedbackDialog = (FeedbackDialog) target;
                Context context = feedbackDialog.context;
                // A zero rating shows this short toast and returns, and the dialog stays open.
                if (feedbackDialog.getViewBinding().ratingBar.getRating() == 0.0f) {
                    Toast.makeText(context, context.getResources().getString(R.string.please_feedback), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Ratings above zero up to 3 get only a thank-you toast; above 3, for example 3.5
                // or 4, the dialog's rate listener is called instead, and either way the dialog is
                // then dismissed.
                if (feedbackDialog.getViewBinding().ratingBar.getRating() <= 3.0d) {
                    Toast.makeText(context, R.string.thank_for_your_feedback, Toast.LENGTH_SHORT).show();
                } else {
                    feedbackDialog.onRateListener.onRate();
                }
                feedbackDialog.dismiss();
                return;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) target;
                LanguageItem languageItem = languageActivity.selectedLanguage;
                // No selection, or one with an empty name, stops here.
                if (languageItem == null || Objects.equals(languageItem.name, "")) {
                    Toast.makeText(languageActivity, languageActivity.getResources().getString(R.string.please_select_language), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both the selected flag and the language code are written before the code is read
                // back; the read falls back to "en" only when KEY_LANGUAGE holds nothing.
                PreferenceWriter.put("KEY_SELECT_LANGUAGE", Boolean.TRUE, languageActivity.getSharedPrefs());
                PreferenceWriter.put("KEY_LANGUAGE", languageItem.languageCode, languageActivity.getSharedPrefs());
                String languageCode = languageActivity.getSharedPrefs().getString("KEY_LANGUAGE", "en");
                Configuration configuration = new Configuration();
                // An empty stored code keeps the current default locale and reapplies it to this
                // activity's resources; otherwise, subject to the StringChecks.matches test, a
                // code such as "fr" becomes a new Locale and the process default.
                if (Objects.equals(languageCode, "")) {
                    Locale locale = Locale.getDefault();
                    Locale.setDefault(locale);
                    configuration.locale = locale;
                    languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                } else if (!StringChecks.matches(languageCode, "")) {
                    Locale locale2 = new Locale(languageCode);
                    Locale.setDefault(locale2);
                    configuration.locale = locale2;
                    languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                }
                Intent intent = new Intent(languageActivity, OnBoardingActivity.class);
                // NEW_TASK with CLEAR_TASK starts onboarding in a fresh task with earlier
                // activities cleared, and finishAffinity finishes this activity and those under it
                // in its task, so back cannot return to language selection.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("key_tracking_screen_from", "LanguageActivity");
                languageActivity.startActivity(intent);
                languageActivity.finishAffinity();
                return;
            case 3:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                // currentPage is only read here, never updated by this listener. Pages 0 and 1
                // step the pager forward and move the highlighted dot, page 1 also relabels the
                // button to get started, page 2 opens home, and any other value does nothing.
                int page = onBoardingActivity.currentPage;
                if (page == 0) {
                    onBoardingActivity.getBinding().pager.setCurrentItem(onBoardingActivity.currentPage + 1);
                    onBoardingActivity.getBinding().dotOne.setImageResource(R.drawable.ic_view_un_select);
                    onBoardingActivity.getBinding().dotTwo.setImageResource(R.drawable.ic_view_select);
                    onBoardingActivity.getBinding().dotThree.setImageResource(R.drawable.ic_view_un_select);
                    return;
                } else if (page != 1) {
                    if (page != 2) {
                        return;
                    }
                    onBoardingActivity.openHome();
                    return;
                } else {
                    onBoardingActivity.getBinding().pager.setCurrentItem(onBoardingActivity.currentPage + 1);
                    onBoardingActivity.getBinding().getStartText.setText(onBoardingActivity.getString(R.string.get_started));
                    onBoardingActivity.getBinding().dotOne.setImageResource(R.drawable.ic_view_un_select);
                    onBoardingActivity.getBinding().dotTwo.setImageResource(R.drawable.ic_view_un_select);
                    onBoardingActivity.getBinding().dotThree.setImageResource(R.drawable.ic_view_select);
                    return;
                }
            case 4:
                SettingActivity settingActivity = (SettingActivity) target;
                boolean rateAvailable = RatingPolicy.canShowRate();
                // The rate dialog shows only when the policy allows it and IS_RATED is not set;
                // every other case shows a thank-you toast.
                if (rateAvailable && !PrefsHelper.getBoolean("IS_RATED")) {
                    RateDialogs.show(settingActivity);
                    return;
                } else {
                    Toast.makeText(settingActivity, settingActivity.getString(R.string.text_thank_you), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Any action other than 0 through 4, negative ones included, lands here.
                WallpaperActivity wallpaperActivity = (WallpaperActivity) target;
                wallpaperActivity.onBackClick();
                return;
        }
    }

    /**
     * The target must be the type its action expects; a mismatch throws ClassCastException when
     * the click runs, not here at construction.
     */
    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
