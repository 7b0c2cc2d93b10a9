package cn.ralrotra.client1584647;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.ActionContentLayout;
import unnamed.ActionForm;
import unnamed.ActionInfo;
import unnamed.ActionLauncher;
import unnamed.FormResultRunnable;
import unnamed.ActionMenuAdapter;
import unnamed.FormSubmitClickListener;
import unnamed.AppConfig;
import unnamed.CameraCaptureListener;
import unnamed.CatalogItem;
import unnamed.CatalogSpinnerListener;
import unnamed.Dialogs;
import unnamed.EditorActionHandler;
import unnamed.FormField;
import unnamed.HttpClient;
import unnamed.OpenFileListClickListener;
import unnamed.ResetStateClickListener;
import unnamed.ShowMainViewClickListener;

/**
 * An action form: its fields come from the server (text, catalogue spinners whose choice fills the
 * dependent spinner, a photo or file attachment); submit sends it after a confirmation and shows the
 * server's result with its actions, from which Back returns to the form.
 */
public class ActionActivity extends BaseActivity {

	public ActionInfo actionInfo;

	public LinearLayout bodyLayout;

	/** The fields (mainLayout) and their buttons (mainFooter), or the result (detail*). */
	public View mainLayout, mainFooter, detailLayout, detailFooter;

	/** The attachment buttons, or the chosen attachment's name with its remove button. */
	public View fileChooseLayout, fileSelectedLayout;

	/** The shown result (ActionForm), null while the form is shown. */
	public Object detailItem;

	/** Path of the attached photo or file, null when none is attached. */
	public String selectedFile;

	public Handler handler;

	public boolean loaded;

	public ProgressDialog progressDialog;

	private boolean innerMode;

	private ActionContentLayout contentLayout;

	private ActionForm form;

	private TextView fileNameText;

	public static boolean isInnerMode(ActionActivity activity) {
		return activity.innerMode;
	}

	public static void setInnerMode(ActionActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}

	public static Runnable getLoadRunnable(ActionActivity activity) {
		return activity.loadRunnable;
	}

	public static Runnable getSubmitTask(ActionActivity activity) {
		return activity.submitTask;
	}

	/** An action row of the result opens its screen. */
	public static void openAction(ActionActivity activity, Context context, ActionInfo item, ArrayList actions) {
		ActionLauncher.launch(context, item);
	}

	/**
	 * "/action/<name>.<ext>?ActionID&ZID&SourceID<common params><param>" on the action's server.
	 */
	private String formUrl(String name) {
		return AppConfig.getBaseUrl(this, actionInfo.domain) + "/action/" + name + "."
				+ AppConfig.pageExt + "?ActionID=" + actionInfo.actionId + "&ZID=" + actionInfo.zid
				+ "&SourceID=" + actionInfo.sourceId + AppConfig.getCommonParams(this) + actionInfo.zidSuffix;
	}

	/** The file the camera writes its photo to (CameraCaptureListener builds the same path). */
	private String cameraFile() {
		return Environment.getExternalStorageDirectory().getPath() + File.separatorChar
				+ "Android/data/" + getPackageName() + "/files/camera.jpg";
	}

	private void showError(String message) {
		progressDialog.dismiss();
		new AlertDialog.Builder(this).setTitle(R.string.alert).setMessage(message)
				.setPositiveButton(R.string.common_ok, null).show();
	}

	/** Loads the form off the UI thread, then builds it. */
	private Runnable loadRunnable = new Runnable() {
		public void run() {
			try {
				final ActionForm loadedForm = new ActionForm(HttpClient.request(ActionActivity.this,
						formUrl("Action"), 0, false, false));
				handler.post(new Runnable() {
					public void run() {
						if (!loadedForm.status.success) {
							showError(loadedForm.status.message);
							return;
						}
						form = loadedForm;
						loaded = true;
						progressDialog.dismiss();
						if (!innerMode) {
							titleText.setText(form.title);
							menuBar.setlistAdapter(ActionActivity.this, form.actions);
						} else {
							ContentActivityGroup.groupTitleText.setText(form.title);
							ContentActivityGroup.menuBar.setlistAdapter(ActionActivity.this, form.actions);
						}
						buildForm();
					}
				});
			} catch (final Exception e) {
				handler.post(new Runnable() {
					public void run() {
						showError(String.valueOf(e.getMessage()));
					}
				});
			}
		}
	};

	/** Sends the form's values (and the attachment) off the UI thread; FormResultRunnable shows the answer. */
	private Runnable submitTask = new Runnable() {
		public void run() {
			try {
				StringBuilder body = new StringBuilder();
				for (int i = 0; i < form.fields.size(); i++) {
					FormField field = (FormField) form.fields.get(i);
					String value;
					if (field.view instanceof Spinner) {
						int position = ((Spinner) field.view).getSelectedItemPosition();
						value = position >= 0 && position < field.items.size()
								? ((CatalogItem) field.items.get(position)).value : "";
					} else if (field.view instanceof EditText) {
						value = ((EditText) field.view).getText().toString();
					} else {
						continue;
					}
					body.append(URLEncoder.encode(field.name, "UTF-8")).append('=')
							.append(URLEncoder.encode(value, "UTF-8")).append('&');
				}
				if (selectedFile != null) {
					File file = new File(selectedFile);
					body.append("FileName=").append(URLEncoder.encode(file.getName(), "UTF-8"))
							.append("&FileData=").append(URLEncoder.encode(
									Base64.encodeToString(readFile(file), Base64.NO_WRAP), "UTF-8"));
				}
				ActionForm result = new ActionForm(post(formUrl("Submit"), body.toString()));
				handler.post(new FormResultRunnable(contentLayout, result, null));
			} catch (Exception e) {
				handler.post(new FormResultRunnable(contentLayout, null, String.valueOf(e.getMessage())));
			}
		}
	};

	private static byte[] readFile(File file) throws Exception {
		InputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/**
	 * A form POST (application/x-www-form-urlencoded); the answer's body. The account tasks send
	 * passwords through it, so that no password stands in a URL.
	 */
	public static String post(String url, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new Exception("HTTP " + connection.getResponseCode());
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				bytes.write(buf, 0, n);
			in.close();
			return bytes.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Builds the loaded form into bodyLayout: a label and an editor per field, the submit and reset
	 * buttons, and the (hidden) result view. Reset builds it again from the loaded form.
	 */
	private void buildForm() {
		bodyLayout.removeAllViews();
		detailItem = null;
		selectedFile = null;
		LinearLayout main = new LinearLayout(this);
		main.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < form.fields.size(); i++) {
			FormField field = (FormField) form.fields.get(i);
			TextView label = new TextView(this);
			label.setText(field.label);
			main.addView(label);
			if (field.type.equals("catalog")) {
				Spinner spinner = new Spinner(this);
				ArrayList names = new ArrayList();
				for (int j = 0; j < field.items.size(); j++)
					names.add(((CatalogItem) field.items.get(j)).name);
				ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinnerview, names);
				adapter.setDropDownViewResource(R.layout.spinnerview);
				spinner.setAdapter(adapter);
				field.view = spinner;
				main.addView(spinner);
			} else if (field.type.equals("file")) {
				LinearLayout choose = new LinearLayout(this);
				Button camera = new Button(this);
				camera.setText(R.string.action_camera);
				camera.setOnClickListener(new CameraCaptureListener(this));
				choose.addView(camera);
				Button file = new Button(this);
				file.setText(R.string.action_file);
				file.setOnClickListener(new OpenFileListClickListener(this));
				choose.addView(file);
				LinearLayout selected = new LinearLayout(this);
				fileNameText = new TextView(this);
				selected.addView(fileNameText);
				Button remove = new Button(this);
				remove.setText(R.string.action_remove);
				remove.setOnClickListener(new ResetStateClickListener(this));
				selected.addView(remove);
				selected.setVisibility(View.GONE);
				fileChooseLayout = choose;
				fileSelectedLayout = selected;
				field.view = fileNameText;
				main.addView(choose);
				main.addView(selected);
			} else {
				EditText edit = new EditText(this);
				edit.setSingleLine(true);
				edit.setText(field.value);
				edit.setOnEditorActionListener(new EditorActionHandler(this));
				field.view = edit;
				main.addView(edit);
			}
		}
		// A catalogue choice fills the catalogue of the field that depends on it.
		for (int i = 0; i < form.fields.size(); i++) {
			FormField field = (FormField) form.fields.get(i);
			if (field.view instanceof Spinner && field.child >= 0 && field.child < form.fields.size())
				((Spinner) field.view).setOnItemSelectedListener(new CatalogSpinnerListener(this,
						(FormField) form.fields.get(field.child), field));
		}
		LinearLayout footer = new LinearLayout(this);
		Button submit = new Button(this);
		submit.setText(R.string.action_submit);
		submit.setOnClickListener(new FormSubmitClickListener(contentLayout));
		footer.addView(submit);
		Button reset = new Button(this);
		reset.setText(R.string.action_reset);
		reset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				buildForm();
			}
		});
		footer.addView(reset);
		LinearLayout detail = new LinearLayout(this);
		detail.setOrientation(LinearLayout.VERTICAL);
		detail.setVisibility(View.GONE);
		LinearLayout detailButtons = new LinearLayout(this);
		Button back = new Button(this);
		back.setText(R.string.action_back);
		back.setOnClickListener(new ShowMainViewClickListener(this));
		detailButtons.addView(back);
		detailButtons.setVisibility(View.GONE);
		mainLayout = main;
		mainFooter = footer;
		detailLayout = detail;
		detailFooter = detailButtons;
		bodyLayout.addView(main);
		bodyLayout.addView(footer);
		bodyLayout.addView(detail);
		bodyLayout.addView(detailButtons);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stats mode "2" must be initialised before onResume calls Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		handler = new Handler();
		// With no ActionItem extra there is no form to load.
		actionInfo = (ActionInfo) getIntent().getSerializableExtra("ActionItem");
		if (actionInfo == null) {
			finish();
			return;
		}
		// The content view starts the load.
		mainview.removeAllViews();
		mainview.addView(contentLayout = new ActionContentLayout(this, this));
	}

	/**
	 * The camera (request 1) has written its photo, or the file list (request 3) returns the chosen
	 * file: it becomes the form's attachment.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == 1)
			selectedFile = cameraFile();
		else if (requestCode == 3)
			selectedFile = data.getStringExtra("FilePath");
		else
			return;
		fileNameText.setText(new File(selectedFile).getName());
		fileChooseLayout.setVisibility(View.GONE);
		fileSelectedLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStartSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onResume(this);
    	}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStopSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onPause(this);
    	}
	}
}
