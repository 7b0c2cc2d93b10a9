/*
 * Toasts the exception message of a failed name change for the long duration, on the activity
 * reached through the submit runnable's listener and its parent view.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows why the name change request failed.
 */
final class SubmitErrorRunnable implements Runnable
{
    private SubmitRunnable runnable;
    private Exception exception;

    SubmitErrorRunnable(SubmitRunnable tempRunnable, Exception tempException)
    {
        runnable = tempRunnable;
        exception = tempException;
    }

    @Override
    public final void run()
    {
        Toast.makeText(runnable.listener.parentView.activity, exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
