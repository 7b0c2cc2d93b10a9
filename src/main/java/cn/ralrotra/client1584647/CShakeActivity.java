/*
 * Runs a shake screen for one action item taken from the launching intent. onCreate swaps the base
 * content for a ShakeContentView built with this activity. The static get/set pairs let other
 * classes read and write its private views, animations, sensor listener, sound player and result
 * state. showShakeResult reveals the result panel that matches the item's type and starts the
 * network request on a background ShakeRequestTask. showErrorDialog lets any thread put an error
 * dialog onto the UI handler. Results that come back under request code 60234 are handled in
 * onActivityResult.
 */
package cn.ralrotra.client1584647;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import unnamed.Dialogs;
import unnamed.ShakeContentView;
import unnamed.ShowErrorDialogTask;
import unnamed.ActionInfo;
import unnamed.Category;
import unnamed.ShakeDetector;
import unnamed.SoundPlayer;
import unnamed.ShakeRequestTask;
import unnamed.ShakeResultRunnable;
import unnamed.ShakeResultInfo;

public class CShakeActivity extends BaseActivity {
	
	//摇一摇监听相关

	private ShakeDetector sensorListener;
	
	private SoundPlayer soundPlayer;
	
	private int picWidth;
	
	/**
	 * Only read and written through isShaking/setShaking; the activity's own methods never consult
	 * it.
	 */
	private boolean isShaking = false;
		
	/**
	 * Created with the no-argument constructor while the activity is constructed, so it is bound
	 * to the main thread's looper, and everything posted to it runs on the UI thread.
	 */
	private Handler handler = new Handler();
	/**
	 * One instance per activity, exposed together with the handler through
	 * getShakeRunnable/getHandler so other classes can post or remove this same object.
	 */
	private Runnable shakeRunnable = new ShakeResultRunnable(this);
	
	//界面
	
	private ImageView shakeImage;
	
	private ImageView logoImage;
	
	private ImageView pointerImage;
	
	private ImageView iconImage;
	
	private ImageView imageType11;
	
	private ImageView overlayImage;
	
	private ImageView frameImage;
	
	private TextView titleText;
	
	private TextView subtitleText;
	
	private Animation shakeAnimation;
	
	private AnimationDrawable frameAnimation;
	
	/**
	 * Its visibility gates showShakeResult: GONE means no result is on screen and a new request
	 * may start.
	 */
	private RelativeLayout resultLayout;
	
	/**
	 * showShakeResult makes one of these four visible for actionType 11, 12, 18 or 19 and hides
	 * the other three.
	 */
	private RelativeLayout layoutType11,layoutType12,layoutType18,layoutType19;
	
	private RelativeLayout rootLayout,hintLayout;
	
	private ImageView topImage,bottomImage,leftImage,rightImage;
	
	private TextView priceText,priceLabel,leftText,rightText,bottomText;
	
	private ShakeResultInfo shakeResult;
	
	private Category shakeState;
	//外部数据
	
	private ActionInfo actionItem;
	/**
	 * Copied from actionItem.type in onCreate; only 11, 12, 18 and 19 select a result panel.
	 */
	private int actionType;
	
	//供其他类读写私有字段的方法
	
	public static TextView getPriceText(CShakeActivity activity) {
		return activity.priceText;
	}
	
	public static TextView getPriceLabel(CShakeActivity activity) {
		return activity.priceLabel;
	}
	
	public static RelativeLayout getLayoutType18(CShakeActivity activity) {
		return activity.layoutType18;
	}
	
	public static ImageView getRightImage(CShakeActivity activity) {
		return activity.rightImage;
	}
	
	public static RelativeLayout getLayoutType19(CShakeActivity activity) {
		return activity.layoutType19;
	}
	
	public static ImageView getLogoImage(CShakeActivity activity) {
		return activity.logoImage;
	}
	
	public static boolean isShaking(CShakeActivity activity) {
		return activity.isShaking;
	}
	
	public static RelativeLayout getResultLayout(CShakeActivity activity) {
		return activity.resultLayout;
	}
	
	public static Animation getShakeAnimation(CShakeActivity activity) {
		return activity.shakeAnimation;
	}
	
	/**
	 * Like every setter below, stores the value on the given activity and returns it unchanged, so
	 * a caller can assign and use it in one expression.
	 */
	public static int setPicWidth(CShakeActivity activity, int picWidth) {
		activity.picWidth = picWidth;
		return picWidth;
	}
	
	public static AnimationDrawable setFrameAnimation(CShakeActivity activity, AnimationDrawable frameAnimation) {
		activity.frameAnimation = frameAnimation;
		return frameAnimation;
	}
	
	public static Animation setShakeAnimation(CShakeActivity activity, Animation shakeAnimation) {
		activity.shakeAnimation = shakeAnimation;
		return shakeAnimation;
	}
	
	public static ImageView getPointerImage(CShakeActivity activity) {
		return activity.pointerImage;
	}
	
	public static ImageView setShakeImage(CShakeActivity activity, ImageView shakeImage) {
		activity.shakeImage = shakeImage;
		return shakeImage;
	}
	
	public static RelativeLayout setHintLayout(CShakeActivity activity, RelativeLayout hintLayout) {
		activity.hintLayout = hintLayout;
		return hintLayout;
	}
	
	public static TextView setTitleText(CShakeActivity activity, TextView titleText) {
		activity.titleText = titleText;
		return titleText;
	}
	
	public static ShakeResultInfo setShakeResult(CShakeActivity activity, ShakeResultInfo shakeResult) {
		activity.shakeResult = shakeResult;
		return shakeResult;
	}
	
	public static Category setShakeState(CShakeActivity activity, Category shakeState) {
		activity.shakeState = shakeState;
		return shakeState;
	}
	
	public static ShakeDetector setSensorListener(CShakeActivity activity, ShakeDetector sensorListener) {
		activity.sensorListener = sensorListener;
		return sensorListener;
	}
	
	public static SoundPlayer setSoundPlayer(CShakeActivity activity, SoundPlayer soundPlayer) {
		activity.soundPlayer = soundPlayer;
		return soundPlayer;
	}
	
	public static boolean setShaking(CShakeActivity activity, boolean isShaking) {
		activity.isShaking = isShaking;
		return isShaking;
	}
	
	public static int getActionType(CShakeActivity activity) {
		return activity.actionType;
	}
	
	public static ImageView setImageType11(CShakeActivity activity, ImageView imageType11) {
		activity.imageType11 = imageType11;
		return imageType11;
	}
	
	public static RelativeLayout setResultLayout(CShakeActivity activity, RelativeLayout resultLayout) {
		activity.resultLayout = resultLayout;
		return resultLayout;
	}
	
	public static TextView setSubtitleText(CShakeActivity activity, TextView subtitleText) {
		activity.subtitleText = subtitleText;
		return subtitleText;
	}
	
	public static ImageView getShakeImage(CShakeActivity activity) {
		return activity.shakeImage;
	}
	
	public static ImageView setLogoImage(CShakeActivity activity, ImageView logoImage) {
		activity.logoImage = logoImage;
		return logoImage;
	}
	
	public static RelativeLayout setRootLayout(CShakeActivity activity, RelativeLayout rootLayout) {
		activity.rootLayout = rootLayout;
		return rootLayout;
	}
	
	public static TextView setLeftText(CShakeActivity activity, TextView leftText) {
		activity.leftText = leftText;
		return leftText;
	}
	
	public static ImageView getImageType11(CShakeActivity activity) {
		return activity.imageType11;
	}
	
	public static ImageView setOverlayImage(CShakeActivity activity, ImageView overlayImage) {
		activity.overlayImage = overlayImage;
		return overlayImage;
	}
	
	public static RelativeLayout setLayoutType11(CShakeActivity activity, RelativeLayout layoutType11) {
		activity.layoutType11 = layoutType11;
		return layoutType11;
	}
	
	public static TextView setPriceText(CShakeActivity activity, TextView priceText) {
		activity.priceText = priceText;
		return priceText;
	}
	
	public static ImageView setPointerImage(CShakeActivity activity, ImageView pointerImage) {
		activity.pointerImage = pointerImage;
		return pointerImage;
	}
	
	public static RelativeLayout getRootLayout(CShakeActivity activity) {
		return activity.rootLayout;
	}
	
	public static RelativeLayout setLayoutType18(CShakeActivity activity, RelativeLayout layoutType18) {
		activity.layoutType18 = layoutType18;
		return layoutType18;
	}
	
	public static TextView setPriceLabel(CShakeActivity activity, TextView priceLabel) {
		activity.priceLabel = priceLabel;
		return priceLabel;
	}
	
	public static ImageView setIconImage(CShakeActivity activity, ImageView iconImage) {
		activity.iconImage = iconImage;
		return iconImage;
	}
	
	public static RelativeLayout setLayoutType12(CShakeActivity activity, RelativeLayout layoutType12) {
		activity.layoutType12 = layoutType12;
		return layoutType12;
	}
	
	public static TextView setRightText(CShakeActivity activity, TextView rightText) {
		activity.rightText = rightText;
		return rightText;
	}
	
	public static SoundPlayer getSoundPlayer(CShakeActivity activity) {
		return activity.soundPlayer;
	}
	
	public static ImageView setFrameImage(CShakeActivity activity, ImageView frameImage) {
		activity.frameImage = frameImage;
		return frameImage;
	}
	
	public static RelativeLayout setLayoutType19(CShakeActivity activity, RelativeLayout layoutType19) {
		activity.layoutType19 = layoutType19;
		return layoutType19;
	}
	
	public static TextView setBottomText(CShakeActivity activity, TextView bottomText) {
		activity.bottomText = bottomText;
		return bottomText;
	}
	
	public static ShakeDetector getSensorListener(CShakeActivity activity) {
		return activity.sensorListener;
	}
	
	public static AnimationDrawable getFrameAnimation(CShakeActivity activity) {
		return activity.frameAnimation;
	}
	
	public static ImageView setTopImage(CShakeActivity activity, ImageView topImage) {
		activity.topImage = topImage;
		return topImage;
	}
	
	public static ImageView setBottomImage(CShakeActivity activity, ImageView bottomImage) {
		activity.bottomImage = bottomImage;
		return bottomImage;
	}
	
	public static ActionInfo getActionItem(CShakeActivity activity) {
		return activity.actionItem;
	}
	
	public static int getPicWidth(CShakeActivity activity) {
		return activity.picWidth;
	}
	
	public static ImageView setLeftImage(CShakeActivity activity, ImageView leftImage) {
		activity.leftImage = leftImage;
		return leftImage;
	}
	
	public static ImageView setRightImage(CShakeActivity activity, ImageView rightImage) {
		activity.rightImage = rightImage;
		return rightImage;
	}
	
	public static ShakeResultInfo getShakeResult(CShakeActivity activity) {
		return activity.shakeResult;
	}
	
	public static Runnable getShakeRunnable(CShakeActivity activity) {
		return activity.shakeRunnable;
	}
	
	public static Handler getHandler(CShakeActivity activity) {
		return activity.handler;
	}
	
	public static Category getShakeState(CShakeActivity activity) {
		return activity.shakeState;
	}
	
	public static ImageView getIconImage(CShakeActivity activity) {
		return activity.iconImage;
	}
	
	public static TextView getTitleText(CShakeActivity activity) {
		return activity.titleText;
	}
	
	public static TextView getSubtitleText(CShakeActivity activity) {
		return activity.subtitleText;
	}
	
	public static RelativeLayout getLayoutType11(CShakeActivity activity) {
		return activity.layoutType11;
	}
	
	public static ImageView getBottomImage(CShakeActivity activity) {
		return activity.bottomImage;
	}
	
	public static TextView getRightText(CShakeActivity activity) {
		return activity.rightText;
	}
	
	public static TextView getBottomText(CShakeActivity activity) {
		return activity.bottomText;
	}
	
	public static ImageView getLeftImage(CShakeActivity activity) {
		return activity.leftImage;
	}
	
	public static RelativeLayout getLayoutType12(CShakeActivity activity) {
		return activity.layoutType12;
	}
	
	public static ImageView getFrameImage(CShakeActivity activity) {
		return activity.frameImage;
	}
	
	public static TextView getLeftText(CShakeActivity activity) {
		return activity.leftText;
	}
	
	public static ImageView getTopImage(CShakeActivity activity) {
		return activity.topImage;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// statsmode "2" routes lifecycle events to Dialogs, which is initialised here before
		// onResume and onPause forward to it; mode "1" uses NdAnalytics sessions and needs no
		// init.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		
		MyApplication.instance.addActivity(this);
		
		// Without the serialized ActionInfo under "ActionItem" the activity finishes before any
		// view or listener exists; Android then goes straight to onDestroy, skipping onResume and
		// onStop.
		actionItem = (ActionInfo)getIntent().getSerializableExtra("ActionItem");
        if (actionItem==null) {
        	finish();
        	return;
        }
        actionType = actionItem.type;
        // Clears mainview and installs the shake content, passing this activity for both
        // constructor arguments.
        mainview.removeAllViews();
        mainview.addView(new ShakeContentView(this,this));
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with start() in onResume, so the listener is stopped whenever the activity leaves
		// the screen.
		sensorListener.stop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A statsmode other than "1" or "2" skips both trackers.
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStopSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onPause(this);
    	}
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
    	// Runs on every resume after the statistics hooks and relies on sensorListener having been
    	// set already.
    	sensorListener.start();
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the early finish in onCreate, where no listener was assigned;
		// after a normal stop, stop() runs here a second time.
		if (sensorListener != null) {
			sensorListener.stop();
		}
	}
    
    public final void showShakeResult() {
    	// Acts only while the result panel is hidden. Once it is shown, further calls do nothing
    	// until other code hides it again, so repeated shakes start no second request.
    	if (resultLayout.getVisibility() == View.GONE) {
    		//在摇一摇result没有显示时显示
    		resultLayout.setVisibility(View.VISIBLE);
			// Types 11 and 19 also show imageType11, while 12 and 18 hide it; any other type
			// leaves all four panels and the image as they were.
			switch (actionType) {
			case 11:
				layoutType11.setVisibility(View.VISIBLE);
				layoutType12.setVisibility(View.GONE);
				layoutType18.setVisibility(View.GONE);
				layoutType19.setVisibility(View.GONE);
				imageType11.setVisibility(View.VISIBLE);
				break;
			case 12:
				layoutType11.setVisibility(View.GONE);
				layoutType12.setVisibility(View.VISIBLE);
				layoutType18.setVisibility(View.GONE);
				layoutType19.setVisibility(View.GONE);
				imageType11.setVisibility(View.GONE);
				break;
			case 18:
				layoutType11.setVisibility(View.GONE);
				layoutType12.setVisibility(View.GONE);
				layoutType18.setVisibility(View.VISIBLE);
				layoutType19.setVisibility(View.GONE);
				imageType11.setVisibility(View.GONE);
				break;
			case 19:
				layoutType11.setVisibility(View.GONE);
				layoutType12.setVisibility(View.GONE);
				layoutType18.setVisibility(View.GONE);
				layoutType19.setVisibility(View.VISIBLE);
				imageType11.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
	    	// The overlay appears and the hint disappears for every type, unknown ones included.
	    	overlayImage.setVisibility(View.VISIBLE);
	    	hintLayout.setVisibility(View.GONE);
	    	// 锁帧动画
	    	frameAnimation.stop();
	    	// The request starts last, after the UI has switched to the result state.
	    	requestShakeResult();
			
		}
    }
    
    public final void requestShakeResult()
    {
    	// Each call starts a new thread running ShakeRequestTask for this activity. That work is
    	// off the UI thread, so view changes have to be posted back, for example through handler.
    	new Thread(new ShakeRequestTask(this)).start();
    }

	public final void showErrorDialog() {
		// Can be called from any thread: the dialog task is posted to handler and runs on the UI
		// thread.
		handler.post(new ShowErrorDialogTask(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 60234 is handled. Its result codes 1, 6, 7 and 8 each map to an action
		// below; any other code is ignored.
		switch (requestCode) {
		case 60234:
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 6:
				// Result 6 is passed upward as result 2 before finishing, so this activity's
				// caller sees the outcome.
				setResult(2);
				finish();
				break;
			case 7:
	    		//返回主页
	    		Intent mainIntent = new Intent(this,main.class);
	    		// CLEAR_TOP together with SINGLE_TOP reuses an existing main instance and removes
	    		// the activities above it, delivering the intent to that instance instead of
	    		// creating a new one.
	    		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(mainIntent);  			
	    		break;
	    	case 8:
	    		//重新加载
	    		Intent reloadIntent = new Intent(this,main.class);
	    		reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		// Same navigation as result 7, plus RELOAD=true for main to act on.
	    		reloadIntent.putExtra("RELOAD", true);
				startActivity(reloadIntent); 
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

}
