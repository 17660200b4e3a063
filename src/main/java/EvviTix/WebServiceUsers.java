/*
 * Pairs a web service user name with a receivable money amount held as a double; both setters
 * store values unchecked, and the amount starts at 0.0.
 */
package EvviTix;

public class WebServiceUsers{
    private String webServiceUser;
    private double receivableMoneyAmount;

    public void setWebServiceUser(String name){
        this.webServiceUser = name;
    }

    public String getWebServiceUser(){
        return this.webServiceUser;
    }

    public void setReceivableMoneyAmount(double amount){
        this.receivableMoneyAmount = amount;
    }

    public double getReceivableMoneyAmount(){
        return this.receivableMoneyAmount;
    }
}
