package unnamed;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * How one module of a DynaPage is shown; read from the module's "style" object.
 */
public class ModuleStyle {
	public int styleType;
	public int columns;
	public int bgStyle;
	public int dividerStyle;
	public int gravity;
	public boolean hideText;
	public int textColor;
	public int selectedTextColor;
	public String urlTemplate;

	public ModuleStyle(JSONObject json) {
		styleType = json.optInt("styleType");
		columns = json.optInt("columns");
		bgStyle = json.optInt("bgStyle");
		dividerStyle = json.optInt("dividerStyle");
		gravity = json.optInt("gravity");
		hideText = json.optBoolean("hideText");
		textColor = parseColor(json.optString("textColor", ""), Color.BLACK);
		selectedTextColor = parseColor(json.optString("selectedTextColor", ""), Color.RED);
		urlTemplate = json.optString("urlTemplate", "");
	}

	/**
	 * "#RRGGBB" or "#AARRGGBB"; an empty value gives the default.
	 */
	public static int parseColor(String s, int defaultColor) {
		return s.equals("") ? defaultColor : Color.parseColor(s);
	}
}
