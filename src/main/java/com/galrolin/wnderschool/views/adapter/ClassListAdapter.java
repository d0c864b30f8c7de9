/*
 * Feeds a list of classes to an AdapterView and shows each class name in a dropdown row. getView
 * inflates rows and stores a small holder as each view's tag. The item id is just the position,
 * and getData returns the same list the adapter reads.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ClassModel.ClassList;

import java.util.List;

public class ClassListAdapter extends BaseAdapter {
	
	 Context context ;
	class ViewHolder{
        TextView txtTitle;

    }

    

    private List<ClassList> classList;

    
    public ClassListAdapter(Context context, List<ClassList> classes) {
        this.context = context;
        classList = classes;
    }
    @Override
    public int getCount() {

        return classList.size();
    }

    @Override
    public Object getItem(int position) {

        return classList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids equal positions, so the id of a class changes when the list is reordered or trimmed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder vHolder;

        // The tag is read back only when no inflater service is returned. When an inflater is
        // present, a new row is inflated on every call.
        if (mInflater != null) {
            // With a null parent, the root layout params of dropdown_window are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.dropdown_window, null);
            vHolder = new ViewHolder();
            vHolder.txtTitle = convertView
                    .findViewById(R.id.dropdown_text);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }

        ClassList classes = classList.get(position);
        
        vHolder.txtTitle.setText(classes.className);
        
        return convertView;
    }

	public List<ClassList> getData() {
		return classList;
	}

   

}
