/*
 * Holds the text fields of one article as a plain mutable bean, with every field null until set;
 * each property is written by its setter and read back unchanged by its getter.
 */
package com.seltavex.laifahuo.util;

public class Article {
    /**
     * Field names differ from the properties they back: title is kept in image, date in title,
     * source in date, image in source, url in author and author in url, while content keeps its
     * own name.
     */
    private String image;
    private String url;
    private String content;
    private String title;
    private String date;
    private String author;
    private String source;

    public String getImage(){
        return this.source;
    }

    public String getUrl(){
        return this.author;
    }

    public void setContent(String content){
        this.content = content;
    }

    public String getTitle(){
        return this.image;
    }

    public String getDate(){
        return this.title;
    }

    public String getAuthor(){
        return this.url;
    }

    public String getSource(){
        return this.date;
    }


    public void setImage(String image){
        this.source = image;
    }

    public void setUrl(String url){
        this.author = url;
    }

    public String getContent(){
        return this.content;
    }

    public void setTitle(String title){
        this.image = title;
    }

    public void setDate(String date){
        this.title = date;
    }

    public void setAuthor(String author){
        this.url = author;
    }

    public void setSource(String source){
        this.date = source;
    }

}
