/*
 * Builds a counter control from the edit_count_text layout: an integer input box between add and
 * reduce buttons. After XML inflation, the children are added to this layout, the box starts at 0,
 * and every change, from a button or from typing, is reported as an int to the single listener.
 */
package com.evnetia.basedemo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnetia.basedemo.R;
import com.evnetia.basedemo.utils.KeyBoardUtils;
import com.evnetia.basedemo.utils.MyTextWatcher;

/*
 *
 * 描述：加减输入框
 */
public class EditCountTextView extends LinearLayout {
    /**
     * Only one listener is kept; each call to setValueChangeListener replaces it, and null turns
     * reporting off.
     */
    private ValueChangeListener mListener;
    private EditText mEditText;

    private TextView bAdd, bReduce;

    public EditCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are inflated here rather than in the constructor, so the lookups in init_widget
        // only find views after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.edit_count_text, this);
        init_widget();
        addListener();
    }


    public void init_widget(){
        mEditText = findViewById(R.id.etCount);
        bAdd=findViewById(R.id.tvAdd);
        bReduce=findViewById(R.id.tvDelete);
        mEditText.setText("0");
        // Index 1 is the end of the one-character text, putting the cursor after the 0.
        mEditText.setSelection(1);
    }
    public void addListener(){
        bAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text counts as 0; the bound keeps the result at most 99999, so 99999 stays
                // 99999 while 5 becomes 6.
                int value= mEditText.length() == 0 ? 0 : Integer.valueOf(mEditText.getText().toString());
                if(value<99999)
                    value++;
                // Setting the text also runs the text watcher below, which reports the same value
                // before the direct call further down.
                mEditText.setText(Integer.toString(value));

                KeyBoardUtils.hideSoftInput(getContext(), mEditText);
                mEditText.clearFocus();
                if (mListener != null) {
                    mListener.onValueChange(EditCountTextView.this, value);
                }
            }
        });
        bReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the add button with a floor of 0: 3 becomes 2, while 0 stays 0.
                int value= mEditText.length() == 0 ? 0 : Integer.valueOf(mEditText.getText().toString());
                if(value>0)
                    value--;
                KeyBoardUtils.hideSoftInput(getContext(), mEditText);
                mEditText.clearFocus();

                mEditText.setText(Integer.toString(value));
                if (mListener != null) {
                    mListener.onValueChange(EditCountTextView.this, value);
                }
            }
        });
        mEditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                try{
                    // Parsing fails on empty text, so clearing the box lands in the catch and does
                    // not notify the listener.
                    int value= Integer.valueOf(mEditText.getText().toString());
                    if (mListener != null) {
                        mListener.onValueChange(EditCountTextView.this, value);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }
    public void setValueChangeListener(ValueChangeListener listener) {
        this.mListener = listener;
    }

    public interface ValueChangeListener {
        void onValueChange(View view, int value);
    }
}
