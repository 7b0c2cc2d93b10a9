package cn.ralrotra.client1584647;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.component.LayoutRelative;
import cn.ralrotra.client1584647.component.MenuBar;

/**
 * Base of the screens: a frame with a title bar (hidden until a screen shows it), the content
 * view mainview and the drop-down menu bar.
 */
public class BaseActivity extends Activity {
	public LayoutRelative mainview;
	public MenuBar menuBar;

	// Set by initView().
	public View titlebar;
	public View leftLayout;
	public ImageView btn_left;
	public ImageView btn_menu;
	public TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_frame);

		mainview = (LayoutRelative) findViewById(R.id.mainview);
		menuBar = (MenuBar) findViewById(R.id.menuBar);

		// A right swipe (while the screen allows it) closes a screen of its own.
		mainview.setSlideListener(new Runnable() {
			public void run() {
				if (getParent() == null)
					finish();
			}
		});
	}

	/**
	 * Looks up the title bar's views; screens call it before they show the title bar.
	 */
	public void initView() {
		titlebar = findViewById(R.id.titlebar);
		leftLayout = findViewById(R.id.leftLayout);
		btn_left = (ImageView) findViewById(R.id.btn_left);
		btn_menu = (ImageView) findViewById(R.id.btn_menu);
		titleText = (TextView) findViewById(R.id.titleText);
	}
}
