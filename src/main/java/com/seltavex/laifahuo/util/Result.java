/*
 * Plain data holder for a response made of an integer code, a message and one nested Detail
 * record, which in turn holds string fields and two Attachment references. Every field is private
 * and is reached only through accessors that copy values in and out without checks, so any unset
 * field reads as null, or as 0 for code. Several fields have a getter but no setter, so the shown
 * code can read them but never assign them.
 */
package com.seltavex.laifahuo.util;

public class Result {

    public static class Detail {

        /**
         * Describes one file by path, url and MIME type; url has a getter but no setter.
         */
        public static class Attachment {
            private String path;
            private String url;
            private String mimeType;

            public String getPath(){return  path;}
            public String getUrl(){return url;}
            public String getMimeType(){return mimeType;}

            public void setPath(String path){this.path=path;}
            public void setMimeType(String mimeType){this.mimeType=mimeType;}
        }

        /**
         * Both extra and downloadInfo are Attachment values; extra can be set here, while
         * downloadInfo has only a getter.
         */
        private Attachment extra;
        private String value;
        private String name;
        private String cover;
        private String label;
        private String note;
        private String key;
        private String type;
        /**
         * versionCode is a String, so any numeric comparison needs parsing first; this field,
         * title, description and releaseDate have getters only.
         */
        private String versionCode;
        private String title;
        private String description;
        private String releaseDate;
        private Attachment downloadInfo;

        public String getVersionCode() {
            return versionCode;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public Attachment getDownloadInfo() {
            return downloadInfo;
        }
        public void setExtra(Attachment extra) {
            this.extra = extra;
        }
        public String getNote() {
            return note;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getType() {
            return type;
        }

        public void setKey(String key) {
            this.key = key;
        }
        public String getKey() {
            return key;
        }
        public String getLabel() {
            return label;
        }

        public void setNote(String note) {
            this.note = note;
        }
        public void setValue(String value) {
            this.value = value;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setCover(String cover) {
            this.cover = cover;
        }
        public void setType(String type) {
            this.type = type;
        }
        public Attachment getExtra() {
            return extra;
        }
        public void setLabel(String label) {
            this.label = label;
        }

    }

    /**
     * Stays 0 until setCode is called; nothing here gives its values a meaning.
     */
    private int code;
    private String message;
    /**
     * Stays null until setDetail is called, so callers of getDetail must handle null.
     */
    private Result.Detail detail;

    public void setDetail(Result.Detail detail) {
        this.detail = detail;
    }

    public Result.Detail getDetail() {
        return detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
