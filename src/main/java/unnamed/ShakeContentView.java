package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.CShakeActivity;

import java.util.HashMap;

public final class ShakeContentView extends RelativeLayout
{
  final CShakeActivity activity;

  public ShakeContentView(CShakeActivity activity, Context paramContext)
  {
    super(paramContext);
    this.activity = activity;
    inflate(paramContext, 2130903123, this);
    activity.initView();
    CShakeActivity.setHintLayout(activity, (RelativeLayout)findViewById(2131296516));
    CShakeActivity.setResultLayout(activity, (RelativeLayout)findViewById(2131296521));
    CShakeActivity.setLogoImage(activity, (ImageView)findViewById(2131296517));
    CShakeActivity.setRootLayout(activity, (RelativeLayout)findViewById(2131296518));
    CShakeActivity.setLayoutType11(activity, (RelativeLayout)findViewById(2131296329));
    CShakeActivity.setLayoutType18(activity, (RelativeLayout)findViewById(2131296525));
    CShakeActivity.setLayoutType12(activity, (RelativeLayout)findViewById(2131296532));
    CShakeActivity.setLayoutType19(activity, (RelativeLayout)findViewById(2131296522));
    CShakeActivity.setImageType11(activity, (ImageView)findViewById(2131296542));
    CShakeActivity.setIconImage(activity, (ImageView)findViewById(2131296544));
    CShakeActivity.setOverlayImage(activity, (ImageView)findViewById(2131296543));
    CShakeActivity.setFrameImage(activity, (ImageView)findViewById(2131296520));
    CShakeActivity.setFrameAnimation(activity, (AnimationDrawable)CShakeActivity.getFrameImage(activity).getBackground());
    CShakeActivity.setPointerImage(activity, (ImageView)findViewById(2131296539));
    CShakeActivity.setTitleText(activity, (TextView)findViewById(2131296540));
    CShakeActivity.setSubtitleText(activity, (TextView)findViewById(2131296541));
    CShakeActivity.setShakeAnimation(activity, AnimationUtils.loadAnimation(activity, 2130968595));
    CShakeActivity.setRightImage(activity, (ImageView)findViewById(2131296527));
    CShakeActivity.setLeftText(activity, (TextView)findViewById(2131296528));
    CShakeActivity.setLeftImage(activity, (ImageView)findViewById(2131296530));
    CShakeActivity.setRightText(activity, (TextView)findViewById(2131296529));
    CShakeActivity.setBottomText(activity, (TextView)findViewById(2131296531));
    CShakeActivity.setBottomImage(activity, (ImageView)findViewById(2131296534));
    CShakeActivity.setPriceText(activity, (TextView)findViewById(2131296535));
    CShakeActivity.setPriceLabel(activity, (TextView)findViewById(2131296536));
    CShakeActivity.setTopImage(activity, (ImageView)findViewById(2131296537));
    CShakeActivity.setShakeImage(activity, (ImageView)findViewById(2131296524));
    if (CShakeActivity.getActionType(activity) == 11)
    {
      CShakeActivity.getLogoImage(activity).setVisibility(0);
      CShakeActivity.getImageType11(activity).setVisibility(0);
      CShakeActivity.getRootLayout(activity).setVisibility(8);
    }
    else
    {
      CShakeActivity.getLogoImage(activity).setVisibility(8);
      CShakeActivity.getImageType11(activity).setVisibility(8);
      CShakeActivity.getRootLayout(activity).setVisibility(0);
    }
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
    CShakeActivity.setSoundPlayer(activity, new SoundPlayer());
    SoundPlayer localSoundPlayer = CShakeActivity.getSoundPlayer(activity);
    localSoundPlayer.context = activity;
    localSoundPlayer.soundPool = new SoundPool(4, 3, 0);
    localSoundPlayer.soundMap = new HashMap();
    localSoundPlayer.audioManager = ((AudioManager)localSoundPlayer.context.getSystemService("audio"));
    SoundPlayer localSoundPlayer2 = CShakeActivity.getSoundPlayer(activity);
    localSoundPlayer2.soundMap.put(Integer.valueOf(1), Integer.valueOf(localSoundPlayer2.soundPool.load(localSoundPlayer2.context, 2131099649, 1)));
    CShakeActivity.setSensorListener(activity, new ShakeDetector(activity));
    CShakeActivity.getSensorListener(activity).setOnShakeListener(new ShakeSensorCallback(activity));
    CShakeActivity.getFrameAnimation(activity).start();
    activity.leftLayout.setVisibility(0);
    activity.titlebar.setVisibility(0);
    activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    activity.btn_left.setOnClickListener(new ShakeBackClickListener(this, activity));
    activity.btn_menu.setOnClickListener(new ShakeMenuClickListener(this, activity));
    activity.titlebar.setOnTouchListener(new ShakeTitleTouchListener(this, activity));
    setOnTouchListener(new ShakeContentTouchListener(this, activity));
    activity.menuBar.setlistAdapter(activity, null);
  }
}
