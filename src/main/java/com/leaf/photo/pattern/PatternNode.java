/*
 * One dot of a pattern grid: it keeps its number and a highlight flag, and swaps its background
 * drawable to match that flag.
 */
package com.leaf.photo.pattern;

import android.content.Context;
import android.view.View;

public class PatternNode extends View {

	private int num;
	private boolean highlighted;
	
	final PatternView patternView;
	
	private PatternNode(PatternView s, Context context){
		super(context);
		patternView = s;	
	}
	
	public PatternNode(PatternView s, Context context , int n_num) {
		this(s, context);
		this.num = n_num;
		highlighted = false;
		this.setBackgroundResource(R.drawable.lock_9_view_node_normal);
	}

	public boolean isHighlighted(){
			return highlighted;
	}
	
	/**
	 * Midpoint of the view's layout bounds in its parent; left 100 and right 200 give 150, and
	 * before layout has run every bound is 0, so the result is 0.
	 */
	public int getCenterX(){
			return (this.getLeft() + this.getRight()) / 2;
	}

	public int getCenterY(){
		return (this.getTop() + this.getBottom()) / 2;
}
	
	public int getNum(){
			return num;
	}
	

	/**
	 * The background always follows the flag: the highlighted drawable when true, the normal one
	 * when false.
	 */
	public void setHighLighted (boolean isHighLighted) {
		this.highlighted = isHighLighted;
		if(this.highlighted)
				this.setBackgroundResource(R.drawable.lock_9_view_node_highlighted);
		else
			this.setBackgroundResource(R.drawable.lock_9_view_node_normal);
	}
	
	public void setNum(int num){
			this.num = num;
	}
	
}
