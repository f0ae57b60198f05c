/*
 * Wraps a response made of a code, a message and a dataStore payload. The getters turn a null
 * field into an empty string and store it. getDataStore also clears the literal text null in three
 * casings. isSucc treats only code "1" as success. getCodeCorrespondMsg swaps codes "3" and "5"
 * for fixed texts and otherwise passes the message through.
 */
package com.obrinex.data.pages.main.bean;

public class ReturnCode {
    private String code;//操作代码
    private String message;//消息提示
    private String dataStore;//数据存储

    public ReturnCode() {
    }

    public ReturnCode(String code, String message, String dataStore) {
        this.code = code;
        this.message = message;
        this.dataStore = dataStore;
    }

    public String getCode() {
        if(code==null)code = "";
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        if(message==null)message = "";
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDataStore() {
        if(dataStore==null)dataStore = "";
        // Only the three exact spellings are cleared. For example, "null" becomes "", but "nULL"
        // or " null" is returned unchanged.
        if("null".equals(dataStore)||
                "Null".equals(dataStore)||
                "NULL".equals(dataStore))dataStore = "";
        return dataStore;
    }

    public void setDataStore(String dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * 是否响应成功
     */
    public boolean isSucc(){
        return "1".equals(getCode());
    }

    /**
     * code 对应的错误信息
     */
    public String getCodeCorrespondMsg(){
        // getCode never returns null, so calling equals on it cannot throw here.
        if(getCode().equals("3")){
            return "用户未激活";
        }else if(getCode().equals("5")){
            return "请先登录";
        }else{
            return getMessage();
        }
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so an unset field prints as
        // null, not as an empty string.
        return "{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", dataStore='" + dataStore + '\'' +
                '}';
    }
}
