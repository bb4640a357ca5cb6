package zalroria.zalrirex.app.view.adapter;

import android.content.Context;

/**
 * Followers are listed with the same rows as followed users.
 */
public class FollowerAdapter extends FollowingAdapter {
    public FollowerAdapter(Context context) {
        super(context);
    }
}
