/*
 * Carries one chart point, a date string and three float values, each set and read through its own
 * accessor pair.
 */
package com.obrinex.data.pages.cpwms.bean;

public class BoardChartModel {

        //日期
        private String fbizdate;

        //预期数量
        private float fvalue_1;

        //实际数量
        private float fvalue_2;

        //完成率
        private float fvalue_3;
        
        
        /**
         * A null fbizdate is overwritten with an empty string on the first read, so this getter
         * changes the field.
         */
        public String getFbizdate() {
            if(fbizdate=="" || fbizdate== null)
            {
                fbizdate="";
            }

            return fbizdate;
        }

        public void setFbizdate(String fbizdate) {
            this.fbizdate = fbizdate;
        }

        public float getFvalue_1() {
            return fvalue_1;
        }

        public void setFvalue_1(float fvalue_1) {
            this.fvalue_1 = fvalue_1;
        }

        public float getFvalue_2() {
            return fvalue_2;
        }

        public void setFvalue_2(float fvalue_2) {
            this.fvalue_2 = fvalue_2;
        }

        /**
         * The rate is only stored; nothing here computes it from the expected and actual values,
         * so it stays 0.0 unless set.
         */
        public float getFvalue_3() {
            return fvalue_3;
        }

        public void setFvalue_3(float fvalue_3) {
            this.fvalue_3 = fvalue_3;
        }


}
