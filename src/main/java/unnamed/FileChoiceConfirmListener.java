package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * OK of the file question: the chosen file's path goes back to the screen that opened the file list
 * (extra "FilePath"), and the list closes.
 */
final class FileChoiceConfirmListener implements DialogInterface.OnClickListener {
	private FileItemClickListener owner;
	private String path;

	FileChoiceConfirmListener(FileItemClickListener owner, String path) {
		super();
		this.owner = owner;
		this.path = path;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent data = new Intent();
		data.putExtra("FilePath", path);
		owner.adapter.activity.setResult(Activity.RESULT_OK, data);
		owner.adapter.activity.finish();
	}
}
