/*
 * Shows the top-gift list for one recording passed in the launching intent. initActivity sets the
 * header title, reads the JSON extra "recordingGift" into a RecordingGift, gives it to a
 * TopGiftAdapter attached to the list, and prints its totalScore after a fixed prefix. Both the
 * back row and the back button close the screen.
 */
package zalroria.zalrirex.app.view.topgift;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.adapter.TopGiftAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.data.session.response.RecordingGift;
import zalroria.zalrirex.utils.ResUtils;

public class TopGiftsActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.totalScore)
    TextView totalScore;
    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;
    @BindView(R.id.tvErrorText2)
    TextView tvErrorText2;

    private TopGiftAdapter adapter;
    /**
     * Set only when the intent carries extras, yet initActivity reads totalScore from it after
     * feeding the adapter, so callers must supply a "recordingGift" extra.
     */
    RecordingGift recordingGift;

    @Override
    public void initActivity() {
        lnPlayOnline.setVisibility(View.GONE);
        name.setText(ResUtils.getString(this, R.string.top_gift_title));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            recordingGift = GsonUtils.deserialize(extras.getString("recordingGift"), RecordingGift.class);
        }

        tvErrorText1.setText(R.string.main_message_no_gift);
        tvErrorText2.setText(R.string.msg_empty_des_comment);
        // The adapter is attached to the list before it receives data, so setData fills a list
        // that is already on screen.
        adapter = new TopGiftAdapter(this);
        listView.setAdapter(adapter);
        adapter.setData(recordingGift);
        totalScore.setText("Điểm thành tích " + recordingGift.totalScore);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_gift;
    }
}
