/*
 * Shows one Weibo post and its comments. onCreate reads the "ActionItem" extra, decodes the
 * placeholder bitmap and hands the activity to WeiboDetailLayout, which is given the activity so
 * that it and the other helpers can store and read views through the static setters and getters.
 * loadTask and loadMoreTask do their network I/O off the UI thread and return through handler:
 * success posts WeiboDetailHolder or edits comments, and failure goes to showError, whose retry
 * button reruns the same task. progressDialog, comments and nextComments are shared by both tasks,
 * so progressDialog must be set before either task runs.
 */
package cn.ralrotra.client1584647;

import java.net.URLEncoder;
import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import cn.ralrotra.client1584647.component.MyListView;
import cn.ralrotra.client1584647.component.MyScrollView;
import unnamed.ActionInfo;
import unnamed.ActionMenuAdapter;
import unnamed.AppConfig;
import unnamed.CommentHeaderItem;
import unnamed.DensityUtil;
import unnamed.Dialogs;
import unnamed.ImageDownloader;
import unnamed.HttpClient;
import unnamed.LinkClickableSpan;
import unnamed.WeiboCommentAdapter;
import unnamed.WeiboDetail;
import unnamed.WeiboDetailHolder;
import unnamed.WeiboDetailLayout;

/**
 * Weibo post: the author, the text with its links, picture and repost, counts, source and time; the reply count
 * is the tab that lists the comments, page by page.
 */
public class WeiboDetailPageActivity extends BaseActivity {
	// Shown in an image view until its picture has loaded.
	public Bitmap graybmp;
	/**
	 * One downloader for the avatar, the post picture and the repost picture; graybmp is the
	 * placeholder for all three.
	 */
	public ImageDownloader imageDownload = new ImageDownloader();
	private ActionInfo actionItem;
	private MyScrollView scrollView;
	private ImageView avatarView;
	private TextView nameView;
	private RelativeLayout clearLayout;
	private RelativeLayout noImageLayout;
	private TextView contentTextView;
	private ImageView detailImageView;
	private RelativeLayout hasImageLayout;
	private TextView hasImageContentView;
	private TextView replyWeiboView;
	private ImageView bottomPicView;
	private TextView shareCountView;
	private TextView collectCountView;
	private TextView replyCountView;
	private TextView fromView;
	private TextView sendTimeView;
	private MyListView commentListView;
	private WeiboCommentAdapter commentAdapter;
	// The list the comment adapter shows: the loaded post's comments.
	private ArrayList comments;
	/**
	 * Starts at 0; this class only stores and returns it for its accessors.
	 */
	private byte currentTab = 0;
	/**
	 * The URL of the next comment page, or null when there is none; loadMoreTask appends the
	 * common parameters to it.
	 */
	private String nextComments;
	/**
	 * Created during field initialisation, so runnables posted here run on the thread that built
	 * the activity.
	 */
	private Handler handler = new Handler();
	private ProgressDialog progressDialog;

	/** Loads the post with its first comments. */
	private Runnable loadTask = new Runnable() {
		public void run() {
			WeiboDetailPageActivity a = WeiboDetailPageActivity.this;
			try {
				// The screen width goes out as PicWidth; on a 1080-pixel-wide screen the URL ends
				// with "&PicWidth=1080" before the common parameters.
				String url = AppConfig.getBaseUrl(a, actionItem.domain) + "/content/WeiboDetail." + AppConfig.pageExt + "?ActionID=" + actionItem.actionId + "&SourceID=" + URLEncoder.encode(actionItem.sourceId, "UTF-8") + "&PicWidth=" + getResources().getDisplayMetrics().widthPixels + AppConfig.getCommonParams(a);
				// Caching is turned on only when cacheTime >= 0, so a cacheTime of -1 always
				// fetches from the network.
				WeiboDetail detail = new WeiboDetail(HttpClient.request(a, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
				if (!detail.status.success) {
					// Passing this task lets the retry button run the same load again; the
					// server's retryDisabled hides that button.
					showError(detail.status.message, detail.status.retryDisabled, this);
				} else {
					handler.post(new WeiboDetailHolder(a, a, detail));
				}
			} catch (Exception e) {
				// Network and parse failures always offer a retry.
				showError(e.getMessage(), false, this);
			}
		}
	};

	/** Loads the next page of comments and puts it in place of the "more" row. */
	private Runnable loadMoreTask = new Runnable() {
		public void run() {
			WeiboDetailPageActivity a = WeiboDetailPageActivity.this;
			try {
				// Reads nextComments when the task runs, so it must be non-null at that moment;
				// comment pages are never cached (0, false).
				final WeiboDetail more = new WeiboDetail(HttpClient.request(a, nextComments + AppConfig.getCommonParams(a), 0, false, false));
				if (!more.status.success) {
					showError(more.status.message, more.status.retryDisabled, this);
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						// Relies on the last row being the "more" header. For example, 20 comments
						// plus "more" (21 rows) lose the header (20), gain a page of 20 (40), and
						// get a new header if there is a next page (41).
						comments.remove(comments.size() - 1);
						comments.addAll(more.comments.items);
						if (more.comments.next != null) {
							comments.add(new CommentHeaderItem(getString(R.string.more)));
						}
						// A null next leaves the list without a "more" row.
						nextComments = more.comments.next;
						commentAdapter.notifyDataSetChanged();
						progressDialog.dismiss();
					}
				});
			} catch (Exception e) {
				showError(e.getMessage(), false, this);
			}
		}
	};

	/**
	 * Can be called from a background thread, because all dialog work is posted to the UI thread;
	 * the progress dialog is dismissed before the alert appears.
	 */
	private void showError(final String message, final boolean retryDisabled, final Runnable task) {
		handler.post(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				AlertDialog.Builder b = new AlertDialog.Builder(WeiboDetailPageActivity.this).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(message).setNegativeButton(R.string.cancel, null);
				if (!retryDisabled) {
					b.setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							progressDialog.show();
							// The task does network I/O, so the retry starts it on a new thread
							// and not on the UI thread.
							new Thread(task).start();
						}
					});
				}
				b.show();
			}
		});
	}

	/** Fills the post's views (UI thread). */
	public static void showPost(WeiboDetailPageActivity a, WeiboDetail detail) {
		int width = a.getResources().getDisplayMetrics().widthPixels;
		// The avatar is requested as a 40dp square converted to pixels, for example 80 by 80 at
		// density 2; post pictures ask for the full screen width and a height of 0.
		int size = DensityUtil.dipToPx(a, 40F);
		a.imageDownload.download(a, Dialogs.buildImageUrl(a, detail.user.avatarUrl, size, size), a.avatarView, a.graybmp, 0, 0, null, 0);
		a.nameView.setText(detail.user.name);
		// An empty image string means no picture. It chooses which of the two layouts shows and
		// which text view receives the text; a null image would throw.
		boolean hasImage = !detail.image.equals("");
		a.noImageLayout.setVisibility(hasImage ? View.GONE : View.VISIBLE);
		a.hasImageLayout.setVisibility(hasImage ? View.VISIBLE : View.GONE);
		showContent(a, detail.contents, hasImage ? a.hasImageContentView : a.contentTextView);
		if (hasImage) {
			a.imageDownload.download(a, Dialogs.buildImageUrl(a, detail.image, width, 0), a.detailImageView, a.graybmp, 0, 0, null, 0);
		}
		// The repost block is shown only when there is a retweet, and its picture only when the
		// retweet's image is non-empty.
		a.clearLayout.setVisibility(detail.retweet == null ? View.GONE : View.VISIBLE);
		if (detail.retweet != null) {
			showContent(a, detail.retweet.contents, a.replyWeiboView);
			a.bottomPicView.setVisibility(detail.retweet.image.equals("") ? View.GONE : View.VISIBLE);
			if (!detail.retweet.image.equals("")) {
				a.imageDownload.download(a, Dialogs.buildImageUrl(a, detail.retweet.image, width, 0), a.bottomPicView, a.graybmp, 0, 0, null, 0);
			}
		}
		a.shareCountView.setText(detail.shareCount);
		a.collectCountView.setText(detail.collectCount);
		a.replyCountView.setText(detail.replyCount);
		a.fromView.setText(detail.from);
		a.sendTimeView.setText(detail.sendTime);
		// loadMoreTask later edits this same list in place.
		a.comments = detail.comments.items;
	}

	/** Puts text segments into the view; a segment with a target is a link to it (UI thread). */
	public static void showContent(WeiboDetailPageActivity a, ArrayList contents, TextView view) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (int i = 0; i < contents.size(); i++) {
			WeiboDetail.Segment s = (WeiboDetail.Segment) contents.get(i);
			// Each span covers only the segment just appended: "Hi " followed by a linked "@bob"
			// puts the span over characters 3 to 7.
			int start = text.length();
			text.append(s.text);
			if (s.target != null) {
				text.setSpan(new LinkClickableSpan(a, s.target), start, text.length(), 0);
			}
		}
		view.setText(text);
		// Without LinkMovementMethod the clickable spans would not receive taps.
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Each setter returns its argument, so a caller can store a view and use it in one expression.
	 */
	public static MyScrollView setScrollView(WeiboDetailPageActivity a, MyScrollView v) {
		a.scrollView = v;
		return v;
	}

	public static MyScrollView getScrollView(WeiboDetailPageActivity a) {
		return a.scrollView;
	}

	public static ImageView setAvatarView(WeiboDetailPageActivity a, ImageView v) {
		a.avatarView = v;
		return v;
	}

	public static TextView setNameView(WeiboDetailPageActivity a, TextView v) {
		a.nameView = v;
		return v;
	}

	public static RelativeLayout setClearLayout(WeiboDetailPageActivity a, RelativeLayout v) {
		a.clearLayout = v;
		return v;
	}

	public static RelativeLayout setNoImageLayout(WeiboDetailPageActivity a, RelativeLayout v) {
		a.noImageLayout = v;
		return v;
	}

	public static TextView setContentTextView(WeiboDetailPageActivity a, TextView v) {
		a.contentTextView = v;
		return v;
	}

	public static ImageView setDetailImageView(WeiboDetailPageActivity a, ImageView v) {
		a.detailImageView = v;
		return v;
	}

	public static RelativeLayout setHasImageLayout(WeiboDetailPageActivity a, RelativeLayout v) {
		a.hasImageLayout = v;
		return v;
	}

	public static TextView setHasImageContentView(WeiboDetailPageActivity a, TextView v) {
		a.hasImageContentView = v;
		return v;
	}

	public static TextView setReplyWeiboView(WeiboDetailPageActivity a, TextView v) {
		a.replyWeiboView = v;
		return v;
	}

	public static ImageView setBottomPicView(WeiboDetailPageActivity a, ImageView v) {
		a.bottomPicView = v;
		return v;
	}

	public static TextView setShareCountView(WeiboDetailPageActivity a, TextView v) {
		a.shareCountView = v;
		return v;
	}

	public static TextView setCollectCountView(WeiboDetailPageActivity a, TextView v) {
		a.collectCountView = v;
		return v;
	}

	public static TextView setReplyCountView(WeiboDetailPageActivity a, TextView v) {
		a.replyCountView = v;
		return v;
	}

	public static TextView setFromView(WeiboDetailPageActivity a, TextView v) {
		a.fromView = v;
		return v;
	}

	public static TextView setSendTimeView(WeiboDetailPageActivity a, TextView v) {
		a.sendTimeView = v;
		return v;
	}

	/** The comment tab is the reply count. */
	public static TextView getCommentTabView(WeiboDetailPageActivity a) {
		// The reply count view also works as the comment tab.
		return a.replyCountView;
	}

	/** The other tab is the repost count. */
	public static TextView getOtherTabView(WeiboDetailPageActivity a) {
		// The repost count view also works as the other tab.
		return a.shareCountView;
	}

	public static MyListView setCommentListView(WeiboDetailPageActivity a, MyListView v) {
		a.commentListView = v;
		return v;
	}

	public static MyListView getCommentListView(WeiboDetailPageActivity a) {
		return a.commentListView;
	}

	public static WeiboCommentAdapter getCommentAdapter(WeiboDetailPageActivity a) {
		return a.commentAdapter;
	}

	public static WeiboCommentAdapter setCommentAdapter(WeiboDetailPageActivity a, WeiboCommentAdapter v) {
		a.commentAdapter = v;
		return v;
	}

	public static byte getCurrentTab(WeiboDetailPageActivity a) {
		return a.currentTab;
	}

	public static byte setCurrentTab(WeiboDetailPageActivity a, byte v) {
		a.currentTab = v;
		return v;
	}

	public static String setNextComments(WeiboDetailPageActivity a, String v) {
		a.nextComments = v;
		return v;
	}

	public static Handler getHandler(WeiboDetailPageActivity a) {
		return a.handler;
	}

	public static ProgressDialog setProgressDialog(WeiboDetailPageActivity a, ProgressDialog v) {
		a.progressDialog = v;
		return v;
	}

	public static ProgressDialog getProgressDialog(WeiboDetailPageActivity a) {
		return a.progressDialog;
	}

	public static Runnable getLoadTask(WeiboDetailPageActivity a) {
		return a.loadTask;
	}

	public static Runnable getLoadMoreTask(WeiboDetailPageActivity a) {
		return a.loadMoreTask;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stats mode "2" must be initialised before onResume calls Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// Decoded once and shared by every image view on the screen.
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.thumb);

		// loadTask reads domain, actionId, sourceId and cacheTime from this item, so the extra
		// must be present.
		actionItem = (ActionInfo) getIntent().getSerializableExtra("ActionItem");

		mainview.removeAllViews();
		mainview.addView(new WeiboDetailLayout(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Mode "1" starts an analytics session here and stops it in onPause; mode "2" goes to
		// Dialogs instead.
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onResume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onPause(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results of request 60234 are handled; ResultCodes.apply returns true for result 2,
		// which refreshes the action menu.
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
