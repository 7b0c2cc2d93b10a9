/*
 * Fetches one page of the list for a ZIDManage on a background thread, keeping the loading flag
 * raised while it runs. The built URL is requested and parsed into the manager's result. A failed
 * status posts ResultListRunnable with its message, success posts AppendItemsRunnable, and an
 * exception posts ZidLoadErrorRunnable. All three go through the manager's handler, so the views
 * change there.
 */
package unnamed;

import cn.ralrotra.client1584647.ZIDManage;

public final class ZIDListLoader implements Runnable {


  public ZIDListLoader(ZIDManage paramZIDManage)
  {
    this.manager = paramZIDManage;
  }

  @Override
  public final void run()
  {
    this.manager.loading = true;
    try
    {
      ZIDManage localZIDManage = this.manager;
      ZIDManage localZIDManage1 = this.manager;
    	int pageIndex = this.manager.pageIndex;
    	int picWidth = ScreenHelper.getPicWidth(this.manager);
    	// With a picture width of 320 the query carries PicWidth=320 and the page, followed by the shared
    	// parameters.
    	String url = AppConfig.getBaseUrl(localZIDManage1,"")+"/content/ZIDList."+(AppConfig.pageExt)+"?GetAll=1&TEXTHTML=1&PicWidth=" +picWidth+ "&Page=" +pageIndex+ AppConfig.getCommonParams(localZIDManage1);
      localZIDManage.result = new ZidListResult(HttpClient.request(localZIDManage1, url, 0, true,false));
      
      if (!this.manager.result.status.success)
      {
        String text = this.manager.result.status.message;
        this.manager.handler.post(new ResultListRunnable(this, text));
      }else{
    	  this.manager.handler.post(new AppendItemsRunnable(this));
    	  // The flag is cleared after posting, so the load counts as finished before the handler
    	  // has appended the page.
    	  this.manager.loading = false;
      }
    }
    catch (Exception e)
    {
      this.manager.loading = false;
      this.manager.handler.post(new ZidLoadErrorRunnable(this, e));
    }
  }
final ZIDManage manager;
}
