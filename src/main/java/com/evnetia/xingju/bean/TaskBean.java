/*
 * Holds one page of tasks: a list of RecordsBean plus a total count and a page count. Each record
 * carries text fields, comma-separated media and type strings, long times, int counts, and two
 * nested lists. TaskBasicsInfosBean carries price details with a note type, and DomainInfosBean
 * carries id and name pairs. Only TaskBasicsInfosBean implements Serializable; TaskBean and
 * RecordsBean do not.
 */
package com.evnetia.xingju.bean;

import java.io.Serializable;
import java.util.List;

public class TaskBean {

    private List<RecordsBean> records;
    /**
     * total and pages have no setters, so they keep 0 unless code writing the fields directly
     * fills them.
     */
    private int total;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Most fields are read-only; only id and urls have setters, so code that rewrites a record's
     * media list goes through setUrls.
     */
    public static class RecordsBean {

        private String id;
        private String taskName;
        private String brandName;
        /**
         * Splitting on commas turns "a.jpg,b.mp4" into two entries; with String.split an empty
         * string still yields one empty entry, not zero.
         */
        private String urls; // 图片/视频，逗号分隔
        private String taskTypeName; // 逗号分隔
        private String domainIds;
        private String overview;
        private String executeIntroduce;
        private String taskDetails;
        /**
         * formType is an int code with no mapping given in this class.
         */
        private int formType;
        /**
         * The three times are held as long, so a value above 2,147,483,647, which would overflow
         * an int, still fits.
         */
        private long activityStartTime;
        private long activityEndTime;
        private long applyEndTime;
        private int fansTotal;
        /**
         * taskTotalCount and residueCount are separate ints; nothing here keeps residueCount at or
         * below taskTotalCount, or visitCount and applyTotalCount in any relation.
         */
        private int taskTotalCount;
        private int residueCount;
        private int visitCount;
        private int applyTotalCount;
        private List<TaskBasicsInfosBean> taskBasicsInfos;
        private List<DomainInfosBean> domainInfos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public String getDomainIds() {
            return domainIds;
        }

        public String getOverview() {
            return overview;
        }

        public String getExecuteIntroduce() {
            return executeIntroduce;
        }

        public String getTaskDetails() {
            return taskDetails;
        }

        public int getFormType() {
            return formType;
        }

        public long getActivityStartTime() {
            return activityStartTime;
        }

        public long getActivityEndTime() {
            return activityEndTime;
        }

        public long getApplyEndTime() {
            return applyEndTime;
        }

        public int getFansTotal() {
            return fansTotal;
        }

        public int getTaskTotalCount() {
            return taskTotalCount;
        }

        public int getResidueCount() {
            return residueCount;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public int getApplyTotalCount() {
            return applyTotalCount;
        }

        public List<TaskBasicsInfosBean> getTaskBasicsInfos() {
            return taskBasicsInfos;
        }

        public List<DomainInfosBean> getDomainInfos() {
            return domainInfos;
        }

        /**
         * Serializable lets an instance go into a Bundle or Intent extra on its own; its fields
         * are all primitives or String, so they serialize directly.
         */
        public static class TaskBasicsInfosBean implements Serializable {

            private String id;
            private int noteTye; // 笔记类型
            private int priceType; // 0 固定米粒 1 区间米粒 2 积分
            /**
             * minPrice and maxPrice are longs, and nothing here checks that minPrice is at most
             * maxPrice.
             */
            private long minPrice;
            private long maxPrice;
            private int integral;
            private long marketPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getNoteTye() {
                return noteTye;
            }

            public int getPriceType() {
                return priceType;
            }

            public long getMinPrice() {
                return minPrice;
            }

            public long getMaxPrice() {
                return maxPrice;
            }

            public int getIntegral() {
                return integral;
            }

            /**
             * integral and id are the only fields of this class with setters; priceType and the
             * prices are fixed once filled.
             */
            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public long getMarketPrice() {
                return marketPrice;
            }
        }

        /**
         * Pairs an id with a domainName like PreferencesSettingBean, but has setters for both and
         * no image or selection fields.
         */
        public static class DomainInfosBean {

            private String id;
            private String domainName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }
        }
    }
}
