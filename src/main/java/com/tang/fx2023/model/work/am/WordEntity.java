/*
 * Models a text-recognition reply for a vehicle licence: words_result holds one Word per licence
 * field, each carrying its text in words. Word and wordsResult are non-static inner classes, so
 * creating one directly needs an enclosing WordEntity instance.
 */
package com.tang.fx2023.model.work.am;

public class WordEntity {

    public class Word {
        public String words;
    }

    public class wordsResult {
        public Word 品牌型号;
        public Word 所有人;
        public Word 发动机号码;
        public Word 使用性质;
        public Word 住址;
        public Word 发证日期;
        public Word 注册日期;
        public Word 号牌号码;
        public Word 车辆识别代号;
        public Word 车辆类型;
        public Word 发证单位;


    }

    public wordsResult words_result;
    public String log_id;
    public String words_result_num;
    public String error_code;


}
