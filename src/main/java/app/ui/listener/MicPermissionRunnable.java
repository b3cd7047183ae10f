/*
 * Requests the record audio permission for the conversation activity. Each result goes to a
 * ConversationEventConsumer bound to the activity's presenter, and the subscription is added to
 * that presenter's disposables.
 */
package app.ui.listener;

import android.Manifest;

import com.mimevo.wificalling.appData.ui.activity.ConversationActivity;

import f.i.a.g.util.LogUtils;
import app.permissions.PermissionHelper;
import presenter.conversation.ConversationEventConsumer;
import presenter.conversation.ConversationPresenter;

public class MicPermissionRunnable implements Runnable {

    public final ConversationActivity activity;

    public MicPermissionRunnable(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            ConversationPresenter presenter = activity.presenter;
            presenter.addDisposable(new PermissionHelper(activity).request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(new ConversationEventConsumer(presenter)));
        } catch (Exception e) {
            // Any exception while starting the request, such as one from an activity that is
            // already destroyed, is only logged, so the posted runnable does not crash.
            LogUtils.log("", " Activity has been destroyed");
            LogUtils.log("",
                    "'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference");
        }
    }
}
