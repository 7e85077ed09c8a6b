/*
 * Price entry with every value as text, including durationType and discountAmt, which
 * ContentDetails.Content.Price lacks.
 */
package com.lanvevan.alu.model.model.home3;

public class Price {

    public String type;
    public String amount;
    public String currency;
    public String duration;

    public String durationType;

    public String discountAmt;

}
