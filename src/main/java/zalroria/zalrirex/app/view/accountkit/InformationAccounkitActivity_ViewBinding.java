/*
 * ButterKnife binding for the activity. The constructor looks up every bound view in the source,
 * assigns the activity's fields, and attaches debouncing click listeners that call the matching
 * activity methods. It keeps each clicked view in its own field so that unbind can remove the
 * listeners. unbind nulls the activity's fields, detaches and drops the listeners, and throws if
 * it is called a second time.
 */
package zalroria.zalrirex.app.view.accountkit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class InformationAccounkitActivity_ViewBinding implements Unbinder {
    private InformationAccounkitActivity target;

    private View view2131296342;

    private View view2131296924;

    private View view2131296391;

    private View view2131296413;

    private View view2131296917;

    /**
     * Uses the window's decor view as the source, so the layout must already be set when this
     * runs.
     */
    @UiThread
    public InformationAccounkitActivity_ViewBinding(InformationAccounkitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationAccounkitActivity_ViewBinding(final InformationAccounkitActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error that includes the given description when the id is
        // not in the layout.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        // The avatar is both a field and a click target, so one lookup is cast, stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatar'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
        view2131296342 = view;
        // The debouncing listener ignores a click that comes before the previous click's reset has
        // run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatar();
            }
        });
        target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
        target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
        target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
        // lnBack and btnBack both route to the same btnBack method.
        view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
        view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'btnDone'");
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnDone();
            }
        });
        view = Utils.findRequiredView(source, R.id.lnAccounkit, "method 'lnAccounkit'");
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lnAccounkit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationAccounkitActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of running on released
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtName = null;
        target.avatar = null;
        target.radioMale = null;
        target.radioFemale = null;
        target.layoutCover = null;
        target.name = null;
        target.lnPlayOnline = null;

        // Listeners are removed before the views are dropped, so the views no longer hold
        // callbacks into the activity.
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296924.setOnClickListener(null);
        view2131296924 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
    }
}
