/*
 * Shows a user's level screen: avatar, name, level number and score progress toward the level's
 * maximum, over a slowly rotating circle. initActivity reads the optional user extra, loads the
 * background and calls updateUI, which fills the views and starts an endless rotation that
 * onDestroy cancels. The score maximum for level n is ceil(100 × 1.5^(n−1)); with no level the
 * screen shows level 1 out of 100.
 */
package zalroria.zalrirex.app.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class LevelAcitivty extends BaseActivity {
    @BindView(R.id.progressLevel)
    ProgressBar progressLevel;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.a3z)
    ImageView levelBackground;

    @BindView(R.id.a_n)
    ImageView circleBehindAvatar;

    @BindView(R.id.ux)
    ImageView ux;

    @BindView(R.id.myname)
    TextView myname;

    @BindView(R.id.myLevel)
    TextView myLevel;

    @BindView(R.id.nextLevel)
    TextView nextLevel;

    @BindView(R.id.levelView)
    RelativeLayout levelView;

    @BindView(R.id.progressBarFirst)
    ProgressBar progressBarFirst;

    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @BindView(R.id.name)
    TextView name;

    /**
     * From the intent extra "user"; when absent, updateUI leaves the avatar, name, level and
     * progress views as laid out.
     */
    private User user;

    @Override
    public void initActivity() {
        name.setText(ResUtils.getString(this,R.string.level_mylevel));
        Bundle args = getIntent().getExtras();
        if (args != null) {
            user = (User) args.getSerializable("user");
        }
        // Loads through the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(R.drawable.level_bg)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(levelBackground);
        updateUI();
    }

    /**
     * Shows levelView and hides progressBarFirst before filling the views.
     */
    void updateUI() {
        levelView.setVisibility(View.VISIBLE);
        progressBarFirst.setVisibility(View.GONE);
        Glide.with(getApplicationContext()).load(R.drawable.level_circle_behind_avatar).into(circleBehindAvatar);
        Glide.with(getApplicationContext()).load(R.drawable.ux).into(ux);
        if (user != null) {
            Glide.with(getApplicationContext()).load(user.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle)).into(avatar);
            myname.setText(user.name);
            if (user.level != null) {
                myLevel.setText(String.format(getString(R.string.level_number), user.level + ""));
                // For example, level 1 gives 100, level 3 gives 100 × 2.25 = 225, and level 4
                // gives 337.5, rounded up to 338.
                int myLevelScoreMax = (int) Math.ceil(100.0 * Math.pow(1.5, user.level - 1.0));
                progressLevel.setMax(myLevelScoreMax);
                if (user.totalScore != null) {
                    nextLevel.setText(String.format(getResources().getString(R.string.level_next_level), user.totalScore, myLevelScoreMax));
                    // The score is turned into an int through its string form, so it must print as
                    // a whole number within int range.
                    progressLevel.setProgress(Integer.parseInt(user.totalScore + ""));
                } else {
                    // Without a score the text shows 0 and the bar's progress is left as it was.
                    nextLevel.setText(String.format(getResources().getString(R.string.level_next_level), 0, myLevelScoreMax));
                }
            } else {
                myLevel.setText(String.format(getString(R.string.level_number), "1"));
                // 2 to the power 0 is 1, so the maximum is 100, matching the text.
                final int myLevelScoreMax = (int) (100.0 * Math.pow(2, 0.0));
                nextLevel.setText(String.format(getResources().getString(R.string.level_next_level), 0, 100));
                progressLevel.setMax(myLevelScoreMax);
                progressLevel.setProgress(0);
            }
        }
        // Turns the circle once every 25 seconds and repeats forever; it runs even when no user
        // was passed.
        animator = ObjectAnimator
                .ofFloat(circleBehindAvatar, "rotation", 0f, 360f);
        animator.setDuration(25000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    private ObjectAnimator animator;

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the endless rotation stops with the activity.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level;
    }
}
