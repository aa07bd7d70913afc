/*
 * Binds a list of AreaInfo entries to popup rows, using the white or default row layout depending
 * on the constructor flag. setAreas swaps in the list. Each getView splits the entry's name into
 * two parts for two text views and reuses recycled rows through a view holder kept in the row's
 * tag. The name source depends on the current app language.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class AreaInfoAdapter extends BaseAdapter {

  private Context context = null;
  private LayoutInflater inflater;
  private boolean useWhiteTheme;
  List<AreaInfo> areas = null;

  public AreaInfoAdapter(Context context) {
    this.context = context;

    inflater = LayoutInflater.from(context);
  }

  public AreaInfoAdapter(Context context, boolean useWhiteTheme) {
    this.context = context;

    inflater = LayoutInflater.from(context);
    this.useWhiteTheme = useWhiteTheme;
  }

  @Override

  public long getItemId(int position) {

    return position;

  }

  @Override

  public AreaInfo getItem(int position) {

    return areas.get(position);

  }



  /**
   * Returns the white layout only when the two-argument constructor was given true; the
   * one-argument constructor leaves the flag false.
   */
  public int getItemLayout() {
    if (useWhiteTheme) {
      return R.layout.listitem_popwindow_areainfo_white;
    }

    return R.layout.listitem_popwindow_areainfo;
  }

  public void setAreas(List<AreaInfo> areas) {
    this.areas = areas;
  }

  @Override

  public int getCount() {
    // Before setAreas is called, reports zero rows.
    if(areas != null){
      return areas.size();
    }

    return 0;
  }

  @Override

  public View getView(int position, View convertView, ViewGroup parent) {
    AreaInfoViewHolder holder = null;
    if (convertView == null) {

      holder = new AreaInfoViewHolder();

      convertView = inflater.inflate(getItemLayout(), null);
      holder.nameView = (TextView) convertView.findViewById(R.id.tv_line_name);
      holder.codeView = (TextView) convertView.findViewById(R.id.tv_line_code);
      holder.dividerView = (View) convertView.findViewById(R.id.v_divideline);
      SkinManager.getInstance().injectSkin(convertView);

      convertView.setTag(holder);

    } else {

      holder = (AreaInfoViewHolder) convertView.getTag();

    }

    // Cleared first so that a recycled row does not keep the previous entry's text when the new
    // name yields fewer than two parts.
    holder.nameView.setText("");
    holder.codeView.setText("");
    if (areas.get(position).getAreaName() != null) {
      String[] nameInfos = null;

      // In English the English name is split on a literal plus sign, so "China+86" gives ["China",
      // "86"]; otherwise the name is split on whitespace, so "China 86" gives the same two parts.
      // Part 1 goes to nameView, with "+" added if it lacks one ("+86"), and part 0 is trimmed and
      // goes to codeView.
      if(MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US){
         String nameUs = areas.get(position).getAreaNameUs();
         nameInfos = nameUs != null ? nameUs.split("[+]") : new String[0];
      } else {
         nameInfos = areas.get(position).getAreaName().split("\\s+");
      }

      if (nameInfos.length > 1) {
        if (nameInfos[1].indexOf("+") < 0) {
          holder.nameView.setText("+" + nameInfos[1]);
        } else {
          holder.nameView.setText(nameInfos[1]);
        }
        holder.codeView.setText(nameInfos[0].trim());
      }
    }

    // Hides the divider only on the last row; with 5 areas, position 4 hides it.
    if (areas.size() != position + 1) {
      holder.dividerView.setVisibility(View.VISIBLE);
    } else {
      holder.dividerView.setVisibility(View.GONE);
    }
    return convertView;

  }

  /*
   * 定义控件集合，不用每次都findViewById()
   */
  public final class AreaInfoViewHolder {
    public TextView nameView;
    public TextView codeView;
    public View dividerView;
  }

}
