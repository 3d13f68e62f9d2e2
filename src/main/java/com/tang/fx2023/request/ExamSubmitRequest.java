package com.tang.fx2023.request;

import java.util.List;

public class ExamSubmitRequest {

    /**
     * state : true // 是否通过 true
     * businessType : 0 // 类型
     * score : string //平均分
     * businessId : string //模拟考试id
     * answerDtoList : [{"trainRecordId":"string","questionId":"string","examAnswer":"string","id":"string"}]
     */

    public boolean state;
    /**
     * isOnline and trainDuration are sent in addition to the keys in the sample above. score is
     * the average, held as a string.
     */
    public boolean isOnline; // true 在线取证
    public String businessType;
    public String score;
    public String trainDuration;
    public String businessId;
    public List<AnswerDtoListBean> answerDtoList;

    public static class AnswerDtoListBean {
        /**
         * trainRecordId : string
         * questionId : string
         * examAnswer : string
         * id : string
         */
        public String trainRecordId;
        public String questionId;
        public String examAnswer;
        public String id;
    }
}
