/*
 * Shows the user's avatar, name and gender, lets them preview an avatar frame and saves the chosen
 * one. initActivity connects the presenter and the adapter, asks for the list of frames and draws
 * the current frame held in MainActivity.mainUser. Tapping a row previews that frame and stores
 * its url in frameUrlChoose. The pay button sends that url through the presenter, and an "OK"
 * reply writes it into the shared user object and saves that user to shared preferences. Each
 * presenter callback hides the progress bar.
 */
package zalroria.zalrirex.app.view.avatar;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import zalroria.zalrirex.app.view.adapter.AvatarAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.AutofitRecyclerView;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.AvatarFrame;
import zalroria.zalrirex.data.session.response.GetAllAvatarFramesResponse;
import zalroria.zalrirex.data.session.response.SetAvatarFrameResponse;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class AvatarChangeAcitivty extends BaseActivity implements AvatarChangeView{

    @BindView(R.id.listView) AutofitRecyclerView listView;
    @BindView(R.id.progressBarLoading) ProgressBar progressBarLoading;
    @BindView(R.id.cover) ImageView cover;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.frameAvatar) ImageView frame_avatar;
    @BindView(R.id.myname) TextView myname;
    @BindView(R.id.imgGender) ImageView imgGender;
    @BindView(R.id.imgPlayOnline) ImageView imgPlayOnline;
    @BindView(R.id.name) TextView name;

    AvatarAdapter adapter;

    @Inject
    AvatarChangePresenter avatarChangePresenter;
    /**
     * Starts empty, then initActivity sets it to the user's saved frame url and each row tap
     * replaces it. btnPayAvatar sends this value, and setAvatarFrameSuccess stores it.
     */
    String frameUrlChoose="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_avatar_change;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the image is set again each time the
        // screen comes back to the foreground.
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this,MainActivity.zalrirexPlayer.currentRecording);
    }
    @Override
    public void initActivity() {
        this.avatarChangePresenter.setView(this);
        this.name.setText(ResUtils.getString(this,R.string.main_user_change_frame_avatar));
        this.listView.setHasFixedSize(true);
        this.adapter = new AvatarAdapter(this);
        this.listView.setItemAnimator(new DefaultItemAnimator());
        this.listView.setAdapter(this.adapter);
        // On a tap the frame is previewed first, then its url is recorded, then every row is
        // redrawn by notifyDataSetChanged.
        this.adapter.setCustomObjectListener(new AvatarAdapter.MyCustomObjectListener() {
            @Override
            public void onRowCenterClicked(AvatarFrame frame) {
                loadFrameUrl(frame.url);
                frameUrlChoose=frame.url;
                adapter.notifyDataSetChanged();

            }
        });
        // The request runs asynchronously, and its result arrives later in
        // getAllAvatarFramesSuccess or getAllAvatarFramesFailed.
        this.avatarChangePresenter.getAllAvatarFrames(this);

        if(MainActivity.mainUser.name!=null){
            myname.setText(MainActivity.mainUser.name);
        }else{
            myname.setText(getResources().getString(R.string.common_tobeupdate));
        }
        // The first selection is the saved frame, so pressing the pay button before tapping any
        // row resends the current frame.
        frameUrlChoose=MainActivity.mainUser.frameUrl;
        loadFrameUrl(MainActivity.mainUser.frameUrl);
        // Calling equals on the literal avoids a null check: a null gender, or any value other
        // than exactly "female", shows the male icon.
        if("female".equals(MainActivity.mainUser.gender)){
            imgGender.setBackgroundResource(R.drawable.gender_female);
        }else{
            imgGender.setBackgroundResource(R.drawable.gender_male);
        }


    }
    /**
     * Only when profileImageLink is non-null does it resize the frame view to a centred dp_130
     * square, load frameUrl into it and draw a circular avatar and a blurred cover. Otherwise only
     * the default avatar is drawn and frameUrl is ignored.
     */
    private void loadFrameUrl(String frameUrl){
        if(MainActivity.mainUser.profileImageLink!=null){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)getResources().getDimension(R.dimen.dp_130),(int)getResources().getDimension(R.dimen.dp_130));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.frame_avatar.setLayoutParams(params);
            Glide.with(this).load(frameUrl).into(this.frame_avatar);
            Glide.with(this).load(MainActivity.mainUser.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(this.avatar);
            // In BlurTransformation, 25 is the blur radius and 3 is the downsampling factor
            // applied before blurring.
            Glide.with(this).load(MainActivity.mainUser.profileImageLink).apply(RequestOptions.bitmapTransform(new BlurTransformation(25,3))).into(this.cover);
        }else{
            Glide.with(this).load(R.drawable.facebook_user).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(this.avatar);
        }
    }
    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    @OnClick(R.id.btnPayAvatar)
    void btnPayAvatar() {
        // Shown here and hidden by whichever setAvatarFrame callback the presenter calls.
        progressBarLoading.setVisibility(View.VISIBLE);
        this.avatarChangePresenter.setAvatarFrame(this,frameUrlChoose);
    }

    @Override
    public void getAllAvatarFramesSuccess(GetAllAvatarFramesResponse data) {

        progressBarLoading.setVisibility(View.GONE);
        // A null response leaves the list unchanged. Otherwise a frame named "None", with no url
        // assigned, is inserted at index 0 so it becomes the first row. Picking it sets
        // frameUrlChoose to that frame's url field.
        if(data!=null){
            AvatarFrame frame=new AvatarFrame();
            frame.name="None";
            data.frames.add(0,frame);
            adapter.setData(data.frames);
        }
    }

    @Override
    public void getAllAvatarFramesFailed() {
        progressBarLoading.setVisibility(View.GONE);

    }

    @Override
    public void setAvatarFrameFailed() {
        progressBarLoading.setVisibility(View.GONE);
    }

    @Override
    public void setAvatarFrameSuccess(SetAvatarFrameResponse response) {
        progressBarLoading.setVisibility(View.GONE);
        // Any status other than exactly "OK" shows the server's message, and nothing is saved.
        if(response.status.compareTo("OK")!=0){
            Utils.displayMessage(this,response.message);
        }else{
            // The in-memory user is updated first and then serialized whole, so the new frame is
            // still there after a restart.
            MainActivity.mainUser.frameUrl=frameUrlChoose;
            SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(MainActivity.mainUser));
            Utils.displayMessage(this,getString(R.string.msg_success_change_avatar_success));
        }
    }
}
