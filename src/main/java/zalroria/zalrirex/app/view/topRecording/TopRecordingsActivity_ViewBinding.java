/*
 * Binds the activity's layout views to its fields and click handlers. The constructor looks each
 * view up by id in a source view, stores it in the target's fields and attaches debouncing click
 * listeners that call the target's handler methods. It also keeps its own reference to every
 * clicked view, so unbind can detach each listener and null each field it set. unbind can succeed
 * only once; a second call throws.
 */
package zalroria.zalrirex.app.view.topRecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class TopRecordingsActivity_ViewBinding implements Unbinder {
	private TopRecordingsActivity target;

	/**
	 * These references exist for unbind; lnPlayOnline, lnBack and btnBack have no field on the
	 * activity, so these are the only handles to their listeners.
	 */
	private View btnDayView;

	private View btnWeekView;

	private View btnMonthView;

	private View imgPlayOnlineView;

	private View lnPlayOnlineView;

	private View lnBackView;

	private View btnBackView;

	@UiThread
	public TopRecordingsActivity_ViewBinding(TopRecordingsActivity target) {
		// The window's decor view is used as the source, so the whole window is searched for the
		// ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TopRecordingsActivity_ViewBinding(final TopRecordingsActivity target, View source) {
		this.target = target;

		View view;
		// A missing id makes the lookup fail, with the quoted description in the error message.
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'",
				RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btnDay, "field 'btnDay' and method 'btnDay'");
		target.btnDay = Utils.castView(view, R.id.btnDay, "field 'btnDay'", Button.class);
		btnDayView = view;
		// DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a
		// fast double tap calls btnDay once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnDay();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnWeek, "field 'btnWeek' and method 'btnWeek'");
		target.btnWeek = Utils.castView(view, R.id.btnWeek, "field 'btnWeek'", Button.class);
		btnWeekView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnWeek();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnMonth, "field 'btnMonth' and method 'btnMonth'");
		target.btnMonth = Utils.castView(view, R.id.btnMonth, "field 'btnMonth'", Button.class);
		btnMonthView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnMonth();
			}
		});
		// imgPlayOnline and lnPlayOnline both call lnPlayOnline, so tapping either one opens the
		// player.
		view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
		target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
		imgPlayOnlineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.lnPlayOnline();
			}
		});
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
		lnPlayOnlineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.lnPlayOnline();
			}
		});
		// lnBack and btnBack both call btnBack, which finishes the activity.
		view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
		lnBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnBack();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
		btnBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnBack();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		TopRecordingsActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// target is nulled before anything else, so any later unbind call hits the exception
		// above.
		this.target = null;

		target.listView = null;
		target.btnDay = null;
		target.btnWeek = null;
		target.btnMonth = null;
		target.imgPlayOnline = null;
		target.name = null;

		// Each listener is removed before its reference is dropped, so a view that outlives the
		// binding no longer calls into the finished activity.
		btnDayView.setOnClickListener(null);
		btnDayView = null;
		btnWeekView.setOnClickListener(null);
		btnWeekView = null;
		btnMonthView.setOnClickListener(null);
		btnMonthView = null;
		imgPlayOnlineView.setOnClickListener(null);
		imgPlayOnlineView = null;
		lnPlayOnlineView.setOnClickListener(null);
		lnPlayOnlineView = null;
		lnBackView.setOnClickListener(null);
		lnBackView = null;
		btnBackView.setOnClickListener(null);
		btnBackView = null;
	}
}
