/*
 * Base for support-library fragments that inflate a layout, bind its views and report errors in a
 * dialog. onCreateView runs dependency injection first, then inflates getLayoutId (the shared base
 * layout unless a subclass overrides it), binds views with ButterKnife and only then calls
 * initFragment, so subclasses can use both injected fields and bound views there. showMessage
 * turns a Throwable into an error Message and passes it to showErrorMessage, which builds a
 * StandardDialog from the message text.
 */
package zalroria.zalrirex.app.view.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selvoza.simple.R;

import dagger.android.support.AndroidSupportInjection;

import java.net.ConnectException;

import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.auth.error.ApiErrorException;
import zalroria.zalrirex.utils.ResUtils;

public abstract class BaseFragment extends Fragment implements IBaseView {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection has to come before initFragment, or injected fields would still be null when
        // subclasses read them there.
        AndroidSupportInjection.inject(this);
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initFragment();
        return view;
    }

    /**
     * Subclasses override this to supply their own layout resource.
     */
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void showMessage(Throwable e) {
        try {
            Log.e("showMessage", String.valueOf(e));
            // Connection failures and any other unrecognised error show the same network message;
            // only ApiErrorException shows its own message.
            if (e instanceof ConnectException)
                showErrorMessage(Message.builder().type(Message.MessageType.ERROR).data(ResUtils.getString(getContext(), R.string.msg_error_network)).build());
            else if (e instanceof ApiErrorException)
                showErrorMessage(Message.builder().type(Message.MessageType.ERROR).data(e.getMessage()).build());
            else
                showErrorMessage(Message.builder().type(Message.MessageType.ERROR).data(ResUtils.getString(getContext(), R.string.msg_error_network)).build());
        } catch (Exception e1) {
            // Any exception raised while building the message or the dialog is handed to
            // Utils.handleException instead of propagating to the caller.
            Utils.handleException(e1);
        }

    }

    protected void showErrorMessage(Message message) {

        // The cast assumes the Message data is a String; showMessage always builds it from a
        // resource string or from the exception message.
        StandardDialog standardDialog = new StandardDialog(getContext(), (String) message.getData());
        standardDialog.setConfirmClickListener(() -> {})
                .setYesButton(R.string.common_ok);
    }

    public abstract void initFragment();
}
