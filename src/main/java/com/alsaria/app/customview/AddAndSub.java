/*
 * Quantity stepper widget: a LinearLayout that inflates a minus button, a number EditText and a
 * plus button. Plus and minus parse the text, with empty text taken as 0. Plus stops at maxNumber,
 * where 0 means no limit, and minus stops at 1. They write the new value and report it through
 * OnChangNum.changeNum. Typed edits reach OnChangNum.inputNumber only while the field has focus,
 * which the focus listener tracks in hasFocus_. Loss of focus is reported through OnFocusChange.
 * The field starts unfocusable, so typing needs setFocus(true) or setFocusable(true) first.
 */
package com.alsaria.app.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alsaria.app.R;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.ToastUtil;

/**
 * 加和减的添加和删减
 */
public class AddAndSub extends LinearLayout {
    private TextView add;
    private TextView sub;
    /**
     * Must hold integer text or be empty: getNumber() parses it with Integer.parseInt, while sub()
     * and add() take empty text as 0.
     */
    private EditText number;

    private OnChangNum onChangNum;
    private OnFocusChange onFocusChange;      //第一次进来的时候没有焦点
    /**
     * Mirrors the EditText's focus. The focus listener sets it and afterTextChanged reads it, so
     * setText calls made while the field is unfocused do not fire inputNumber.
     */
    private boolean hasFocus_=false;

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    private int maxNumber;//最大的库存
    private View rootview;

    public AddAndSub(Context context) {
        this(context, null);
    }

    public AddAndSub(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AddAndSub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initview must run before listener, because listener uses sub, add and number, which
        // initview finds.
        initview(context);
        listener();
    }

    private void  listener() {
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 sub();

            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                add();

            }
        });

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("输入框的焦点---------" + hasFocus_);
                if (hasFocus_ && onChangNum != null) {
                    // Empty text is skipped, so clearing the field reports nothing.
                    if (!EditTextUtil.isEditTextEmpty(number)) {

                        onChangNum.inputNumber(
                                Integer.parseInt(editable.toString().trim()));
                    }
                }

            }
        });

        number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                System.out.println("输入框的焦点---------" + hasFocus);
                hasFocus_=hasFocus;
                // Only loss of focus is forwarded, and always as false. Gaining focus is only
                // recorded in hasFocus_.
                if(!hasFocus ) {
                    if(onFocusChange != null) {
                        onFocusChange.inputFocusChange(false);
                    }
                }
            }
        });

        // Starts unfocusable, so the keyboard cannot open until setFocus(true) or
        // setFocusable(true) is called.
        number.setFocusable(false);

    }

    private void sub() {
        String num = number.getText().toString().trim();
        // Empty text counts as 0, which falls to the else branch and shows the toast.
        int numb = num.isEmpty() ? 0 : Integer.parseInt(num);
        // Never goes below 1; at 1 or below, only a toast is shown.
        if (numb > 1) {
            numb--;
            setCurrentNum(numb);
        } else {
            Toast.makeText(getContext(), "用户最小数量为1", Toast.LENGTH_SHORT).show();
        }
    }

    private void add() {
        //点击的时候，让当前的输入框失去焦点
        number.clearFocus();
        String num = number.getText().toString().trim();
        int numb = num.isEmpty() ? 0 : Integer.parseInt(num);

        // For example, maxNumber 5 and text "5" give 6 > 5, so a toast appears and the value stays
        // 5. With maxNumber 0, plus always increments.
        if( maxNumber != 0 && maxNumber  <  (numb +1)  ) {
            ToastUtil.showShortToast("数量不能大于"+maxNumber);
        }else{
            numb++;
            setCurrentNum(numb);
        }
    }

    private void initview(Context context) {
        rootview = View.inflate(context, R.layout.shopcart_addandsum, this);
        sub = (TextView) rootview.findViewById(R.id.num_sub);
        number = (EditText) rootview.findViewById(R.id.number);
        add = (TextView) rootview.findViewById(R.id.num_add);//加
    }

    //设置当前的购买数量
    public void setCurrentNum(int num) {
        // setText also runs the TextWatcher, which calls inputNumber as well if the field has
        // focus. add clears focus first, but sub does not.
        number.setText("" + num);
        if (onChangNum != null) {
            // changeNum receives this whole widget as its View argument.
            onChangNum.changeNum(this, num);
        }
        // Puts the cursor after the last digit.
        number.setSelection(("" + num).length());
    }

    /**
     * 修改数量---不调用接口---只修改editText
     *
     * @param num
     */
    public void setCurrentNum_(int num) {

        // Unlike setCurrentNum, this never calls changeNum. The TextWatcher still calls
        // inputNumber if the field has focus.
        if (number != null) {
            number.setText("" + num);
            number.setSelection(("" + num).length());
        }


    }

    /**
     * 设置编辑框是否可以输入
     */
    public void setFocus(boolean isFocus) {

        if (number != null) {
            number.setFocusable(isFocus);
        }

    }

    /**
     * 清除焦点
     */
    @Override
    public void clearFocus() {
        // Clears focus only on the inner EditText and does not call the View implementation.
        if (number != null) {
            number.clearFocus();
        }

    }


    /**
     * 是否获取焦点的接口
     */
    public interface OnFocusChange {
        void inputFocusChange(boolean hasFocus);
    }

    public void setOnFocusChangeListener(OnFocusChange onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    /**
     * 改变数量时的接口
     */
    public interface OnChangNum {
        void changeNum(View v, int currentNum);
        void inputNumber(int currentNum);
    }

    public void setOnChangNumListener(OnChangNum onChangNum) {
        this.onChangNum = onChangNum;
    }

    /**
     * 得到当前的数量
     */


    public String getNumberContent(){

        // Returns "" when number is null, and otherwise returns the raw text without parsing it.
        return number == null?"":EditTextUtil.getTextViewContent(number);
    }


    public int getNumber() {
        return number == null ? 0 : Integer.parseInt(EditTextUtil.getTextViewContent(number));
    }

    public void setNumberTextView(String content){
        // Null content is ignored, and the cursor is placed after the new text.
        if( number != null && content != null){
             number.setText(content);
            number.setSelection(content.length());
          }
    }

    @Override
    public void setFocusable(boolean isFocusable){
        // Changes only the inner EditText, the same as setFocus, so the layout's own focusability
        // is never changed here.
        if( number != null){
            number.setFocusable(isFocusable);
        }
    }

}
