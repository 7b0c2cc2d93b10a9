/*
 * Adapter that draws the file browser's rows. The item list supplies the count and the null
 * checks, while each row's path is read from FileListActivity's path list at the same position, so
 * the two lists must stay aligned. Row 0 is always drawn as the up-one-level entry. Other rows
 * show a folder or file icon, and file rows add size and modification time. Each bind attaches a
 * fresh touch listener and a FileItemClickListener carrying the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.FileListActivity;
import cn.ralrotra.client1584647.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter {
	final FileListActivity activity;
	private LayoutInflater inflater;
	private ArrayList items;
	private int layoutId;
	

	public FileListAdapter(FileListActivity activity, Context context, ArrayList items) {
		super();
		this.activity = activity;
		this.items = items;
		this.layoutId =R.layout.file_items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		return i;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View rowView=null;
		// Rows are recycled, so every visibility and text that depends on the row is set
		// explicitly below; otherwise a reused row would keep the previous row's state.
		if (convertView==null) {
			rowView = inflater.inflate(layoutId, parent, false);
		} else {
			rowView = convertView;
		}
		// A null item leaves the row as inflated or recycled, with no listeners rebound.
		if (items.get(position) != null)
		{
			// Odd positions get listrow2 and even ones listrow1, giving alternating stripes.
			if (position % 2 == 1)
				rowView.setBackgroundColor(rowView.getResources().getColor(R.color.listrow2));
			else
				rowView.setBackgroundColor(rowView.getResources().getColor(R.color.listrow1));
			
			rowView.setOnTouchListener(new FileRowTouchListener(this,position));
			TextView textName = (TextView) rowView.findViewById(R.id.file_name);
			textName.setVisibility(View.VISIBLE);
			
			if(position>0)	
			{
				File file = new File((String)FileListActivity.getFilePaths(activity).get(position));
				if (file.isDirectory())
				{
					((ImageView)rowView.findViewById(R.id.file_icon)).setImageDrawable(rowView.getResources().getDrawable(R.drawable.default_thumb_folder));
					rowView.findViewById(R.id.file_modifydate).setVisibility(View.GONE);
				}
				else
				{
					((ImageView)rowView.findViewById(R.id.file_icon)).setImageDrawable(rowView.getResources().getDrawable(R.drawable.default_thumb_file));	
					TextView dateText = (TextView) rowView.findViewById(R.id.file_modifydate);
					Date date = new Date(file.lastModified());
					Calendar myca = Calendar.getInstance();
					myca.setTime(date);
					// Calendar.MONTH从0开始
					String s = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d" , myca.get(Calendar.YEAR), myca.get(Calendar.MONTH) + 1, myca.get(Calendar.DATE), myca.get(Calendar.HOUR_OF_DAY),myca.get(Calendar.MINUTE));
					long filelength = file.length();
					String fs="";
					// Sizes use integer division and truncate: 900 bytes shows in bytes, 1536
					// shows "1KB", and 3,500,000 shows "3MB" (3,500,000/1024 = 3417, then /1024 =
					// 3).
					if (filelength<1024)
					{
						fs = String.format("%d字节", filelength);
					}
					else if (filelength>=1024 && filelength<1024*1024)
					{
						fs = String.format("%dKB", filelength/1024);
					}
					else if (filelength>=1024*1024)
					{
						fs = String.format("%dMB", filelength/1024/1024);
					}
					// The size follows the timestamp after four spaces, and both appear in the
					// single date view.
					fs = s + "    " + fs;
					dateText.setText(fs);					
					dateText.setVisibility(View.VISIBLE);
				}
				
				textName.setText(file.getName());
			}			
			else	
			{
				//上一级文件夹
				((ImageView)rowView.findViewById(R.id.file_icon)).setImageDrawable(rowView.getResources().getDrawable(R.drawable.default_thumb_fileup));
				textName.setText(R.string.filemode_up);
				rowView.findViewById(R.id.file_modifydate).setVisibility(View.GONE);
			}
			textName.setMinLines(2);
			//隐藏副标题
			rowView.findViewById(R.id.file_desc).setVisibility(View.GONE);
			//设置点击事件
			rowView.setOnClickListener(new FileItemClickListener(this,position));
		}
		return rowView;
	}

}
