/*
 * Builds a full-screen picture viewer inside the BaseActivity frame: the imageviewer layout is
 * inflated into mainview, and the title bar gets a back button and a menu toggle. The menu bar is
 * then filled with two entries, and the picture goes into a WebView with zoom controls through an
 * ImageDownloadTask. That task is started at the end of onCreate, after the WebView and its
 * clients are in place.
 */
package cn.ralrotra.client1584647;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import unnamed.ActionInfo;
import unnamed.ImageDownloadTask;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebViewClient;
import unnamed.ListBackClickListener;
import unnamed.MainMenuAdapter;

import cn.ralrotra.client1584647.component.MenuBar;

/**
 * Shows one picture ("SourceID", its URL) full screen in a zoomable WebView. Its menu goes back to
 * main or reloads the picture.
 */
public class ImageViewerActivity extends BaseActivity {
	/** The viewer's menu is the screen's menu bar. */
	public MenuBar mainMenu;
	public WebView webView;
	private String imageSource;

	/**
	 * Static accessor that lets helper classes read the picture URL held in the private field.
	 */
	public static String getImageSource(ImageViewerActivity activity) {
		return activity.imageSource;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		// Read before the view is built; it is null if the intent carries no such extra.
		imageSource = getIntent().getStringExtra("SourceID");
		mainview.removeAllViews();
		mainview.addView(LayoutInflater.from(this).inflate(R.layout.imageviewer, null));
		initView();
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
		btn_left.setOnClickListener(new ListBackClickListener(this));
		// mainMenu refers to the base class's menuBar, so toggling it shows or hides the bar the
		// screen already holds.
		mainMenu = menuBar;
		btn_menu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				mainMenu.toggle();
			}
		});
		titlebar.setOnTouchListener(new ImageViewerTouchListener(this));
		// The menu entries carry only their type numbers; MainMenuAdapter, given this list,
		// decides what each row shows and does.
		ArrayList items = new ArrayList();
		ActionInfo back = new ActionInfo();
		back.type = 100;
		items.add(back);
		ActionInfo refresh = new ActionInfo();
		refresh.type = 105;
		items.add(refresh);
		mainMenu.menuList.setAdapter(new MainMenuAdapter(this, this, items));
		webView = (WebView)findViewById(R.id.webView);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebChromeClient(new ImageViewerChromeClient(this));
		webView.setWebViewClient(new ImageViewerWebViewClient(this));
		webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		// Started last, once webView and its clients are set, so anything the task does through
		// this activity finds them ready.
		new ImageDownloadTask(this, imageSource).execute();
	}
}
