/*
 * Starts the device camera to save a photo into one fixed file in the app's external-storage files
 * folder, but only while external storage is mounted. Otherwise it shows a cancelable alert made
 * of the camera_error text followed by the storage state. The activity passed in supplies the
 * package name for the path and receives the capture result under request code 1, so its result
 * handling must check that code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.MyApplication;
import cn.ralrotra.client1584647.R;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureListener implements View.OnClickListener {
    private ActionActivity activity;

    public CameraCaptureListener( ActionActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        // The state string is checked here and is also appended to the alert text in the else
        // branch.
        String status = Environment.getExternalStorageState();
        if( status.equals( Environment.MEDIA_MOUNTED ) ) {
            // For example, the path becomes <external storage root>/Android/data/<package
            // name>/files/camera.jpg, and every capture uses this same path.
            String address =
                Environment.getExternalStorageDirectory().getPath() 
                + File.separatorChar + "Android/data/" +
                activity.getPackageName()
                + "/files/camera.jpg";
            File temp = new File( address );
            try {
                if( !temp.exists() ) {
                    // The result of mkdirs is ignored. If the folder can't be made, the failure
                    // shows up as an IOException from createNewFile.
                    temp.getParentFile().mkdirs();
                    temp.createNewFile();
                }
            } catch( IOException e ) {
                // A failed create is logged only when string debug_log equals "1". The capture
                // still starts either way.
                if( MyApplication.instance.getString( R.string.debug_log ).equals( "1" ) )
                    Log.e( "AppDebug", "Could not create file.", e );
            }
            Dialogs.log( "AppDebug", address );
            Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
                    // EXTRA_OUTPUT asks the camera app to write the full image to this file rather
                    // than return a thumbnail.
                    intent.putExtra( MediaStore.EXTRA_OUTPUT,
                	Uri.fromFile( temp ) );
            activity.startActivityForResult( intent, 1 );
        } else {
            new AlertDialog.Builder( activity )
                .setMessage
                ( activity.getString( R.string.camera_error ) + status
                ).setCancelable( true )
                .create().show();
        }
    }
}
