package com.seltavex.laifahuo.util;

public class Article {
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

    public void setContent(String myObject){
        this.content = myObject;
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


    public void setImage(String myObject){
        this.source = myObject;
    }

    public void setUrl(String myObject){
        this.author = myObject;
    }

    public String getContent(){
        return this.content;
    }

    public void setTitle(String myObject){
        this.image = myObject;
    }

    public void setDate(String myObject){
        this.title = myObject;
    }

    public void setAuthor(String myObject){
        this.url = myObject;
    }

    public void setSource(String myObject){
        this.date = myObject;
    }

}
