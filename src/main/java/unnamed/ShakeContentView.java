/*
 * Builds the shake screen by inflating its layout and storing its views and the shake animation in
 * the activity. It then chooses which views show, and the picture width, by the activity's action
 * type. It sets up a SoundPool holding the shake sound, attaches a ShakeDetector with
 * ShakeSensorCallback, starts the frame animation and wires the title bar. The action type must
 * already be set in the activity, and the frame image must have an AnimationDrawable background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.CShakeActivity;
import cn.ralrotra.client1584647.R;

import java.util.HashMap;

public final class ShakeContentView extends RelativeLayout
{
  final CShakeActivity activity;

  public ShakeContentView(CShakeActivity activity, Context paramContext)
  {
    super(paramContext);
    this.activity = activity;
    inflate(paramContext, R.layout.shake, this);
    // initView runs before any title bar fields are used further down.
    activity.initView();
    // Each view goes into the activity through its static setter, and later code reads them from
    // there.
    CShakeActivity.setHintLayout(activity, (RelativeLayout)findViewById(R.id.hintLayout));
    CShakeActivity.setResultLayout(activity, (RelativeLayout)findViewById(R.id.resultLayout));
    CShakeActivity.setLogoImage(activity, (ImageView)findViewById(R.id.logoImage));
    CShakeActivity.setRootLayout(activity, (RelativeLayout)findViewById(R.id.rootLayout));
    CShakeActivity.setLayoutType11(activity, (RelativeLayout)findViewById(R.id.bottomLayout));
    CShakeActivity.setLayoutType18(activity, (RelativeLayout)findViewById(R.id.layoutType18));
    CShakeActivity.setLayoutType12(activity, (RelativeLayout)findViewById(R.id.layoutType12));
    CShakeActivity.setLayoutType19(activity, (RelativeLayout)findViewById(R.id.layoutType19));
    CShakeActivity.setImageType11(activity, (ImageView)findViewById(R.id.imageType11));
    CShakeActivity.setIconImage(activity, (ImageView)findViewById(R.id.iconImage));
    CShakeActivity.setOverlayImage(activity, (ImageView)findViewById(R.id.overlayImage));
    CShakeActivity.setFrameImage(activity, (ImageView)findViewById(R.id.frameImage));
    // The frame image must be stored first; its background is cast to AnimationDrawable, and any
    // other background type throws ClassCastException.
    CShakeActivity.setFrameAnimation(activity, (AnimationDrawable)CShakeActivity.getFrameImage(activity).getBackground());
    CShakeActivity.setPointerImage(activity, (ImageView)findViewById(R.id.pointerImage));
    CShakeActivity.setTitleText(activity, (TextView)findViewById(R.id.titleText));
    CShakeActivity.setSubtitleText(activity, (TextView)findViewById(R.id.subtitleText));
    CShakeActivity.setShakeAnimation(activity, AnimationUtils.loadAnimation(activity, R.anim.shake_anim));
    CShakeActivity.setRightImage(activity, (ImageView)findViewById(R.id.rightImage));
    CShakeActivity.setLeftText(activity, (TextView)findViewById(R.id.leftText));
    CShakeActivity.setLeftImage(activity, (ImageView)findViewById(R.id.leftImage));
    CShakeActivity.setRightText(activity, (TextView)findViewById(R.id.counterText));
    CShakeActivity.setBottomText(activity, (TextView)findViewById(R.id.scoreText));
    CShakeActivity.setBottomImage(activity, (ImageView)findViewById(R.id.bottomImage));
    CShakeActivity.setPriceText(activity, (TextView)findViewById(R.id.priceText));
    CShakeActivity.setPriceLabel(activity, (TextView)findViewById(R.id.priceLabel));
    CShakeActivity.setTopImage(activity, (ImageView)findViewById(R.id.topImage));
    CShakeActivity.setShakeImage(activity, (ImageView)findViewById(R.id.shakeImage));
    // Type 11 shows the logo and its own image and hides the root layout; every other type does
    // the reverse.
    if (CShakeActivity.getActionType(activity) == 11)
    {
      CShakeActivity.getLogoImage(activity).setVisibility(View.VISIBLE);
      CShakeActivity.getImageType11(activity).setVisibility(View.VISIBLE);
      CShakeActivity.getRootLayout(activity).setVisibility(View.GONE);
    }
    else
    {
      CShakeActivity.getLogoImage(activity).setVisibility(View.GONE);
      CShakeActivity.getImageType11(activity).setVisibility(View.GONE);
      CShakeActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
    }
    // Only types 11, 12 and 19 set a width, converted from dp to pixels; other types leave the
    // activity's current value.
    switch (CShakeActivity.getActionType(activity))
    {
    case 11:
      CShakeActivity.setPicWidth(activity, DensityUtil.dipToPx(paramContext, 230.0F));
      break;
    case 12:
      CShakeActivity.setPicWidth(activity, DensityUtil.dipToPx(paramContext, 96.0F));
      break;
    case 19:
      CShakeActivity.setPicWidth(activity, DensityUtil.dipToPx(paramContext, 215.0F));
      break;
    default:
      break;
    }
    // The player's fields are filled in here directly, right after it is created.
    CShakeActivity.setSoundPlayer(activity, new SoundPlayer());
    SoundPlayer localSoundPlayer = CShakeActivity.getSoundPlayer(activity);
    localSoundPlayer.context = activity;
    // At most 4 sounds can play at once on the music stream; the last argument is the sample-rate
    // quality.
    localSoundPlayer.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    localSoundPlayer.soundMap = new HashMap();
    localSoundPlayer.audioManager = ((AudioManager)localSoundPlayer.context.getSystemService(Context.AUDIO_SERVICE));
    SoundPlayer localSoundPlayer2 = CShakeActivity.getSoundPlayer(activity);
    // The shake sound's ID is stored under key 1. SoundPool loads asynchronously, so the sound may
    // not be ready right away.
    localSoundPlayer2.soundMap.put(Integer.valueOf(1), Integer.valueOf(localSoundPlayer2.soundPool.load(localSoundPlayer2.context, R.raw.shake_sound, 1)));
    CShakeActivity.setSensorListener(activity, new ShakeDetector(activity));
    // The detector is given ShakeSensorCallback as its shake listener.
    CShakeActivity.getSensorListener(activity).setOnShakeListener(new ShakeSensorCallback(activity));
    CShakeActivity.getFrameAnimation(activity).start();
    // Back finishes the activity, menu toggles the menu bar, and touches on the title bar or the
    // content hide the menu bar.
    activity.leftLayout.setVisibility(View.VISIBLE);
    activity.titlebar.setVisibility(View.VISIBLE);
    activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
    activity.btn_left.setOnClickListener(new ShakeBackClickListener(this, activity));
    activity.btn_menu.setOnClickListener(new ShakeMenuClickListener(this, activity));
    activity.titlebar.setOnTouchListener(new ShakeTitleTouchListener(this, activity));
    setOnTouchListener(new ShakeContentTouchListener(this, activity));
    // The menu bar gets no entries here.
    activity.menuBar.setlistAdapter(activity, null);
  }
}
