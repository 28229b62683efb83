/*
 * Feeds an array of Computer rows into a grid. Each cell shows the computer's name, an icon chosen
 * from its network and schedule state, and a live countdown when something is scheduled. The
 * owning activity replaces the array through setComputers and then must call notifyDataSetChanged
 * to redraw, since the setter only swaps the reference.
 */
package com.dalvovan.off;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovan.offfree.R;

public class ComputerAdapter extends BaseAdapter {
    private Context context;

    /**
     * Position i in the grid is index i here; getCount, getItem and getView all read this array.
     */
    public Computer[] computers;

    public ComputerAdapter(Context context, Computer[] computers){
        this.context = context;
        this.computers = computers;
    }
    
    /**
     * Icon priority: onNetworkState 0 shows the sleep icon even if a schedule exists; otherwise a
     * non-empty scheduledFor shows the blank icon, and everything else shows the on icon.
     */
    private ImageView applyStatusIcon(View convertView, Computer pc){
    
    	ImageView imageView = (ImageView)convertView.findViewById(R.id.grid_item_image);
    	
    	int resId;
    	
    	if ( pc.onNetworkState == 0 ){
    		resId = R.drawable.ic_computer_sleep_icon;
    	}
    	else
    	if ( pc.scheduledFor.length() > 0 ){
    		resId = R.drawable.ic_computer_blank_icon;
    	}
    	else
    	{
    		resId = R.drawable.ic_computer_on_icon;
    	}
    	
    	imageView.setImageResource(resId);
    	
    	return imageView;
    }
    
	public void setComputers(Computer[] pcs){
		computers = pcs;
	}
	
    @Override
    public int getCount() {
        return computers.length;
    }

    @Override
    public Object getItem(int position) {
        return computers[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the array is swapped or
        // reordered.
        return position;
    }

    // builds the grid cell for a computer, reusing convertView when given
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;


        // Reused cells keep their old countdown timer, so the branch below must start or cancel it
        // on every bind.
        if(convertView == null){

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            gridView = inflater.inflate(R.layout.computer_cell, null);


        }else{
            gridView = convertView;
        }
        
        Computer pc = computers[position];

        TextView nameTextView = (TextView) gridView.findViewById(R.id.grid_item_below_label);
        
        nameTextView.setText(pc.name);
        applyStatusIcon(gridView, pc);
        
        CountDownTextView timerTextView = (CountDownTextView) gridView.findViewById(R.id.grid_item_center_label);
		
        // startCountdown replaces any running timer and cancelCountdown stops it, so a reused cell
        // doesn't keep ticking for the previous computer.
        if ( timerTextView != null && pc.scheduledFor.length() > 0){
        	timerTextView.startCountdown(pc.scheduledDate);
        }else{
        	timerTextView.cancelCountdown();
        }
        
        return gridView;
    }
}
