/*
 * Describes one row of a form control: its labels, a main key and value, up to seven numbered
 * key/name/value slots, an input type, colors, flags, up to four bitmaps and URIs, and a selection
 * map. Callers fill it through the setters, and the view code reads it back through the getters.
 * Reading is not side-effect free. Each String getter writes an empty string back into a null
 * field. getTintColor writes a color resource id into a zero field. getSelRelation creates and
 * stores a HashMap on first use. After any of these calls, the fields no longer hold the values
 * last passed to the setters.
 */
package com.obrinex.data.pages.main.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.obrinex.data.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义控件模型
 */

public class FormModel implements Serializable {
    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6636077083094426025L;
    /**
     * desName-描述名称
     * keyName-键名称
     * key-键
     * valueName-值名称
     * value-值
     * hint-为空时提示内容
     * regx-正则表达式
     * inputType-输入类型
     */

    private String desName;
    /**
     * Like the other String fields, it stays null until set, but the getter never exposes null.
     */
    private String tip;
    private String keyName;
    private String key;
    private String valueName;
    private String value;
    private String hint;
    private String regx;
    /**
     * Plain int with no range check; a model that was never set reads 0, which is none of the
     * codes listed in the comment below.
     */
    private int inputType;
    private String keyName1;
    private String keyName2;
    private String keyName3;
    private String keyName4;
    private String keyName5;
    private String keyName6;
    private String keyName7;//7个key字段
    /**
     * The numbered fields go together by their suffix: keyNameN, keyN, valueNameN and valueN
     * describe slot N. Nothing in this class ties them together or checks that a slot is complete.
     */
    private String key1;
    private String key2;
    private String key3;
    private String key4;
    private String key5;
    private String key6;
    private String key7;
    private String valueName1;
    private String valueName2;
    private String valueName3;
    private String valueName4;
    private String valueName5;
    private String valueName6;
    private String valueName7;//7个key对应的名称，部分只取前3个
    private String value1;
    private String value2;
    private String value3;
    private String value4;
    private String value5;
    private String value6;
    private String value7;//7个key对应的值，部分只取前3个
    //inputType：消息类型 1-请输入 2-时间选择 3-单选 4-多选
    private int tintColor;
    /**
     * Has no fallback, unlike tintColor; getBgColor returns 0 when it was never set.
     */
    private int bgColor;
    private Context context;
    /**
     * Defaults to false, so a new model reads as not editable until setEnabled(true) is called.
     */
    private boolean isEnabled;//是否可编辑
    /**
     * Defaults to false, so the bottom line counts as shown unless setHiddenLine(true) is called.
     */
    private boolean isHiddenLine;//是否隐藏底部线
    private Bitmap bitmap;//固定图片
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Uri uri;//图片提供者
    private Uri uri1;//图片提供者
    private Uri uri2;//图片提供者
    private Uri uri3;//图片提供者
    private int selIndex;//可选择内容的位置关系，没有则不做关联
    /**
     * Stays null until getSelRelation or setSelRelation runs; all reads should go through the
     * getter.
     */
    private Map<String, String> selRelation;//选择关系
    /**
     * Has no fallback colour; reads 0 when unset.
     */
    private int contentColor;//显示内容区域色值
    private int formType;//窗体类别
    /**
     * Double with no default beyond 0.0; nothing in this class reads it except its getter.
     */
    private double extraValue;

    public int getFormType() {
        // Reads 0 for a model whose form type was never set.
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public Context getContext() {
        // Returns null unless setContext was called; nothing here fills it in.
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getDesName() {
        // Null becomes an empty string and is stored, so the field itself is no longer null after
        // the first read. The String getters below follow the same pattern.
        if(desName==null)desName = "";
        return desName;
    }

    public void setDesName(String desName) {
        this.desName = desName;
    }

    public String getTip() {
        if(tip==null)tip = "";
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getKeyName() {
        if(keyName==null)keyName = "";
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKey() {
        if(key==null)key = "";
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValueName() {
        if(valueName==null)valueName = "";
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getValue() {
        if(value==null)value = "";
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        if(hint==null)hint = "";
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getRegx() {
        if(regx==null)regx = "";
        return regx;
    }

    public void setRegx(String regx) {
        this.regx = regx;
    }

    public int getInputType() {
        // Returns the raw int; for example, a model built without setInputType returns 0, not 1.
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTintColor() {
        // 0 counts as unset, so a stored 0 cannot be kept. For example, setTintColor(0) followed
        // by getTintColor() returns R.color.colorBlack, and that id stays in the field for later
        // reads.
        if(tintColor==0)tintColor = R.color.colorBlack;
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        // No check on the argument; passing 0 only takes effect until the next getTintColor call
        // replaces it.
        this.tintColor = tintColor;
    }

    public String getKeyName1() {
        if(keyName1==null)keyName1 = "";
        return keyName1;
    }

    public void setKeyName1(String keyName1) {
        this.keyName1 = keyName1;
    }

    public String getKeyName2() {
        if(keyName2==null)keyName2 = "";
        return keyName2;
    }

    public void setKeyName2(String keyName2) {
        this.keyName2 = keyName2;
    }

    public String getKey1() {
        if(key1==null)key1 = "";
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getKey2() {
        if(key2==null)key2 = "";
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getValueName1() {
        if(valueName1==null)valueName1 = "";
        return valueName1;
    }

    public void setValueName1(String valueName1) {
        this.valueName1 = valueName1;
    }

    public String getValueName2() {
        if(valueName2==null)valueName2 = "";
        return valueName2;
    }

    public void setValueName2(String valueName2) {
        this.valueName2 = valueName2;
    }

    public String getValue1() {
        if(value1==null)value1 = "";
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        if(value2==null)value2 = "";
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isHiddenLine() {
        return isHiddenLine;
    }

    public void setHiddenLine(boolean hiddenLine) {
        isHiddenLine = hiddenLine;
    }

    public Uri getUri() {
        // Unlike the String getters, the Uri and Bitmap getters do no defaulting and return null
        // when nothing was set.
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri1() {
        return uri1;
    }

    public void setUri1(Uri uri1) {
        this.uri1 = uri1;
    }

    public Uri getUri2() {
        return uri2;
    }

    public void setUri2(Uri uri2) {
        this.uri2 = uri2;
    }

    public Uri getUri3() {
        return uri3;
    }

    public void setUri3(Uri uri3) {
        this.uri3 = uri3;
    }

    public Bitmap getBitmap() {
        // May return null; callers must check before drawing or decoding it.
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap1() {
        return bitmap1;
    }

    public void setBitmap1(Bitmap bitmap1) {
        this.bitmap1 = bitmap1;
    }

    public Bitmap getBitmap2() {
        return bitmap2;
    }

    public void setBitmap2(Bitmap bitmap2) {
        this.bitmap2 = bitmap2;
    }

    public Bitmap getBitmap3() {
        return bitmap3;
    }

    public void setBitmap3(Bitmap bitmap3) {
        this.bitmap3 = bitmap3;
    }

    public String getKeyName3() {
        if(keyName3==null)keyName3 = "";
        return keyName3;
    }

    public void setKeyName3(String keyName3) {
        this.keyName3 = keyName3;
    }

    public String getKeyName4() {
        if(keyName4==null)keyName4 = "";
        return keyName4;
    }

    public void setKeyName4(String keyName4) {
        this.keyName4 = keyName4;
    }

    public String getKeyName5() {
        if(keyName5==null)keyName5 = "";
        return keyName5;
    }

    public void setKeyName5(String keyName5) {
        this.keyName5 = keyName5;
    }

    public String getKeyName6() {
        if(keyName6==null)keyName6 = "";
        return keyName6;
    }

    public void setKeyName6(String keyName6) {
        this.keyName6 = keyName6;
    }

    public String getKey3() {
        if(key3==null)key3 = "";
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getKey4() {
        if(key4==null)key4 = "";
        return key4;
    }

    public void setKey4(String key4) {
        this.key4 = key4;
    }

    public String getKey5() {
        if(key5==null)key5 = "";
        return key5;
    }

    public void setKey5(String key5) {
        this.key5 = key5;
    }

    public String getKey6() {
        if(key6==null)key6 = "";
        return key6;
    }

    public void setKey6(String key6) {
        this.key6 = key6;
    }

    public String getValueName3() {
        if(valueName3==null)valueName3 = "";
        return valueName3;
    }

    public void setValueName3(String valueName3) {
        this.valueName3 = valueName3;
    }

    public String getValueName4() {
        if(valueName4==null)valueName4 = "";
        return valueName4;
    }

    public void setValueName4(String valueName4) {
        this.valueName4 = valueName4;
    }

    public String getValueName5() {
        if(valueName5==null)valueName5 = "";
        return valueName5;
    }

    public void setValueName5(String valueName5) {
        this.valueName5 = valueName5;
    }

    public String getValueName6() {
        if(valueName6==null)valueName6 = "";
        return valueName6;
    }

    public void setValueName6(String valueName6) {
        this.valueName6 = valueName6;
    }

    public String getValue3() {
        if(value3==null)value3 = "";
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue4() {
        if(value4==null)value4 = "";
        return value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public String getValue5() {
        if(value5==null)value5 = "";
        return value5;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public String getValue6() {
        if(value6==null)value6 = "";
        return value6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }

    public String getKeyName7() {
        if(keyName7==null)keyName7 = "";
        return keyName7;
    }

    public void setKeyName7(String keyName7) {
        this.keyName7 = keyName7;
    }

    public String getKey7() {
        if(key7==null)key7 = "";
        return key7;
    }

    public void setKey7(String key7) {
        this.key7 = key7;
    }

    public String getValueName7() {
        if(valueName7==null)valueName7 = "";
        return valueName7;
    }

    public void setValueName7(String valueName7) {
        this.valueName7 = valueName7;
    }

    public String getValue7() {
        if(value7==null)value7 = "";
        return value7;
    }

    public void setValue7(String value7) {
        this.value7 = value7;
    }

    public int getSelIndex() {
        return selIndex;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    public Map<String, String> getSelRelation() {
        // Creates and stores an empty HashMap on first access. Entries a caller puts into the
        // returned map therefore stay in this model. Two calls return the same map.
        if(selRelation==null)selRelation = new HashMap<>();
        return selRelation;
    }

    public void setSelRelation(Map<String, String> selRelation) {
        // Keeps the caller's map reference as given, so later changes through either reference are
        // shared. Passing null makes the next getSelRelation start a fresh empty map.
        this.selRelation = selRelation;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public double getExtraValue() {
        // Returns 0.0 when setExtraValue was never called.
        return extraValue;
    }

    public void setExtraValue(double extraValue) {
        this.extraValue = extraValue;
    }
}
