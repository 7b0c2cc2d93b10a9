package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to a name change. A toast, because the screen closes right after a
 * success.
 */
final class SubmitResultRunnable implements Runnable
{
    private SubmitRunnable runnable;
    private String message;

    SubmitResultRunnable(SubmitRunnable tempRunnable, String tempMessage)
    {
        runnable = tempRunnable;
        message = tempMessage;
    }

    @Override
    public final void run()
    {
        Toast.makeText(runnable.listener.parentView.activity, message, Toast.LENGTH_LONG).show();
    }
}
