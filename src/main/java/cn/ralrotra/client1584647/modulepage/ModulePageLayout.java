/*
 * Builds the module page body from a DynaPage, appending one or more views per module in list
 * order. The constructor sets up state that every module view, adapter and click handler reads
 * through its layout reference: screen width, placeholder bitmap, image downloader and colour
 * schema. Each module view passes through addModule, which colours it by bgStyle and adds it
 * full-width with wrapped height. Carousel modules also start a daemon stepper thread kept in
 * carousels, which stopCarousels interrupts when the page drops its modules.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.ralrotra.client1584647.R;

import unnamed.ColorSchema;
import unnamed.Dialogs;
import unnamed.DynaPage;
import unnamed.FeedItem;
import unnamed.ImageDownloader;
import unnamed.ModuleStyle;

/**
 * The module page body: one view per module of the DynaPage, built by module type.
 */
public class ModulePageLayout extends LinearLayout {
	Context context;
	/**
	 * Display width in pixels, read once here; image sizes and the jigsaw height are derived from
	 * it.
	 */
	int screenWidth;
	/**
	 * Decoded once and passed as the placeholder to every download started from this page.
	 */
	Bitmap graybmp;
	/**
	 * One downloader shared by all modules and adapters of this layout.
	 */
	ImageDownloader imageDownloader;
	ColorSchema colorSchema;

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_thumb_file);
		imageDownloader = new ImageDownloader();
		colorSchema = new ColorSchema(context);
	}

	/**
	 * Appends the page's modules; it does not clear what the layout already holds. Module types:
	 * 1 auto carousel, 2 manual carousel, 3 single carousel with dots, 4 horizontal channel
	 * navigation, 5 vertical channel navigation, 6 image link, 7 image title, 8 image-text summary,
	 * 9 jigsaw, 10 search, 11 text label, 12 text link, 13 text title, 14 text-image list,
	 * 15 weibo wall. Other types are skipped.
	 */
	public void addModules(DynaPage page) {
		// Modules are handled in list order, so their views stack on the page in that order.
		for (int m = 0; m < page.modules.size(); m++) {
			DynaPage.Module module = (DynaPage.Module) page.modules.get(m);
			ModuleStyle style = module.style;
			ArrayList items = module.items;
			switch (module.type) {
			case 1: {
				CarouselsAuto view = new CarouselsAuto(this, context);
				view.gallery.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_AUTO, style));
				view.gallery.setOnItemClickListener(new GalleryItemClick(this, items));
				// Started before addModule; the stepper waits 3 seconds before its first step and
				// runs until stopCarousels interrupts it.
				startCarousel(new CarouselsAutoStepper(this, view, items, style));
				addModule(view, style);
				break;
			}
			case 2: {
				CarouselsManual view = new CarouselsManual(this, context);
				view.gallery.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
				view.gallery.setOnItemClickListener(new GalleryItemClick(this, items));
				addModule(view, style);
				break;
			}
			case 3: {
				SingleCarousels_Dot view = new SingleCarousels_Dot(this, context);
				view.gallery.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_DOT, style));
				// The dot view draws one dot per item, so an empty module shows no dots.
				view.pageView.setPageCount(items.size());
				view.gallery.setOnItemSelectedListener(new SingleCarouselsDotSelected(this, view));
				view.gallery.setOnItemClickListener(new GalleryItemClick(this, items));
				startCarousel(new SingleCarouselsDotStepper(this, view, items));
				addModule(view, style);
				break;
			}
			case 4: {
				Channelnavigate_H view = new Channelnavigate_H(this, context);
				// A column count of 0 or less puts every item in one row; for example, 5 items and
				// columns 0 give 5 columns.
				view.grid.setNumColumns(style.columns > 0 ? style.columns : items.size());
				view.grid.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
				view.grid.setOnItemClickListener(new GalleryItemClick(this, items));
				addModule(view, style);
				break;
			}
			case 5: {
				Channelnavigate_V view = new Channelnavigate_V(this, context);
				view.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
				addModule(view, style);
				break;
			}
			case 6:
				// Each item gets its own view, so each one is coloured by the style and added as a
				// separate row.
				for (int i = 0; i < items.size(); i++) {
					FeedItem item = (FeedItem) items.get(i);
					ImageLink view = new ImageLink(this, context);
					showImage(view.image, item);
					view.image.setOnClickListener(new ImageLinkClick(this, item));
					addModule(view, style);
				}
				break;
			case 7:
				for (int i = 0; i < items.size(); i++) {
					FeedItem item = (FeedItem) items.get(i);
					ImageTitle view = new ImageTitle(this, context);
					showImage(view.image, item);
					view.image.setOnClickListener(new ImageTitleClick(this, item));
					addModule(view, style);
				}
				break;
			case 8:
			case 14: {
				ImagetxtSummary view = new ImagetxtSummary(this, context);
				view.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
				addModule(view, style);
				break;
			}
			case 9: {
				// An empty layout name falls back to module_jigsaw.
				Jigsaw view = new Jigsaw(this, context, module.layout.equals("") ? "module_jigsaw" : module.layout);
				ArrayList images = new ArrayList();
				// Image views are gathered in depth-first layout order and paired with items by
				// index; for example, 4 images and 3 items leave the last image without a picture
				// or click handler.
				findImages(view, images);
				for (int i = 0; i < images.size() && i < items.size(); i++) {
					FeedItem item = (FeedItem) items.get(i);
					showImage((ImageView) images.get(i), item);
					((ImageView) images.get(i)).setOnClickListener(new ModuleItemClick(this, item));
				}
				addModule(view, style);
				break;
			}
			case 10: {
				Search view = new Search(this, context);
				view.button.setOnClickListener(new SearchClick(this, view, style));
				addModule(view, style);
				break;
			}
			case 11: {
				int columns = style.columns > 0 ? style.columns : 1;
				LinearLayout row = null;
				for (int i = 0; i < items.size(); i++) {
					FeedItem item = (FeedItem) items.get(i);
					// A new row starts at every multiple of columns, so row is set before the
					// first addView; 5 items in 2 columns give rows of 2, 2 and 1 labels. Only the
					// rows, not the labels, get the style background.
					if (i % columns == 0) {
						row = new LinearLayout(context);
						addModule(row, style);
					}
					TextLabel view = new TextLabel(this, context, style, false);
					view.text.setText(Html.fromHtml(item.title));
					view.text.setOnClickListener(new ModuleItemClick(this, item));
					row.addView(view);
				}
				break;
			}
			case 12:
				for (int i = 0; i < items.size(); i++) {
					FeedItem item = (FeedItem) items.get(i);
					TextLink view = new TextLink(this, context);
					view.text.setText(Html.fromHtml(item.title));
					view.text.setOnClickListener(new ModuleItemClick(this, item));
					addModule(view, style);
				}
				break;
			case 13:
				for (int i = 0; i < items.size(); i++) {
					FeedItem item = (FeedItem) items.get(i);
					TextTitle view = new TextTitle(this, context);
					view.text.setText(Html.fromHtml(item.title));
					view.text.setOnClickListener(new ModuleItemClick(this, item));
					addModule(view, style);
				}
				break;
			case 15: {
				WeiboWall view = new WeiboWall(this, context);
				view.list.setAdapter(new WeiboWallAdapter(this, context, items, style));
				addModule(view, style);
				break;
			}
			default:
				// Unknown types are only logged and add no view.
				Dialogs.log("ZhuiDebug", "unknown module type " + module.type);
				break;
			}
		}
	}

	/**
	 * Sets the background of bgStyle 1..7 (0 leaves it; 8 and 9 are striped by the callers) and
	 * returns the text colour that goes with it.
	 */
	int setBGColor(View view, int bgStyle) {
		// Styles outside 1 to 7 keep the current background and get the default text colour at
		// index 0.
		if (bgStyle > 0 && bgStyle <= 7) {
			view.setBackgroundColor(colorSchema.backgrounds[bgStyle]);
			return colorSchema.textColors[bgStyle];
		}
		return colorSchema.textColors[0];
	}

	private void addModule(View view, ModuleStyle style) {
		// The returned text colour is dropped here; only the background is applied.
		setBGColor(view, style.bgStyle);
		addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** The carousel threads of the modules shown; stopCarousels() ends them. */
	private final ArrayList<Thread> carousels = new ArrayList<Thread>();

	/**
	 * The carousel steppers run until the page stops them, and must not keep the process alive.
	 */
	private void startCarousel(Runnable stepper) {
		Thread thread = new Thread(stepper, "carousel");
		thread.setDaemon(true);
		thread.start();
		carousels.add(thread);
	}

	/** Ends the carousel threads; the page calls it when its modules go (reload or close). */
	void stopCarousels() {
		// An interrupt during the stepper's sleep ends it at once; one that arrives mid-step makes
		// its next sleep throw, so it ends after that step.
		for (Thread thread : carousels)
			thread.interrupt();
		// Cleared so that the threads of a later addModules are tracked on their own.
		carousels.clear();
	}

	private void showImage(ImageView image, FeedItem item) {
		// An empty image field starts no download and leaves the view's current drawable as it is.
		if (!item.image.equals(""))
			imageDownloader.download(context, Dialogs.buildImageUrl(context, item.image, screenWidth, 0), image, graybmp, 0, 0, null, 0);
	}

	private static void findImages(View view, ArrayList images) {
		// An ImageView ends the search on that branch; any other ViewGroup is searched child by
		// child in index order.
		if (view instanceof ImageView)
			images.add(view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				findImages(((ViewGroup) view).getChildAt(i), images);
	}
}
