/*
 * Gathers the data of one freight settlement: due and billing dates, shipper and transporter
 * addresses, total amount, tax rate, hsnSacCode, reference and invoice numbers, status, the
 * Transporter and an account id. It also holds lists of BillAnnexure entries and FreightImages
 * records. Each BillAnnexure carries its own charges and a Job, so this object is the root of a
 * nested tree. No method derives one value from another, and totalAmount is stored as given rather
 * than recomputed from the annexure charges.
 */
package io.zenmevo.transporter.model.freightSettlement;

import io.zenmevo.transporter.model.indent.Transporter;

import java.io.Serializable;
import java.util.List;

public class FreightSettlementModel implements Serializable {
    private Long id;
    private String dueDate;
    private String billingDate;
    private String shipperrAddress;
    private String transporterAddress;
    /**
     * totalAmount is a whole-number Long and taxRate an Integer, so neither holds fractions; both
     * read null until set, and nothing here ties one to the other.
     */
    private Long totalAmount;
    private Integer taxRate;
    private String hsnSacCode;
    private String referenceNumber;
    /**
     * status is free text, and no value set here is checked against a fixed list.
     */
    private String status;
    private String invoiceNumber;
    private Transporter transporter;
    private Long accountId;
    private List<BillAnnexure> billAnnexure;
    private List<FreightImages> images;

    public Long getAccountId() {
        return accountId;
    }

    public List<BillAnnexure> getBillAnnexure() {
        return billAnnexure;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getHsnSacCode() {
        return hsnSacCode;
    }

    public Long getId() {
        return id;
    }

    public List<FreightImages> getImages() {
        return images;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getShipperrAddress() {
        return shipperrAddress;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public Transporter getTransporter() {
        return transporter;
    }

    public String getTransporterAddress() {
        return transporterAddress;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the given list without copying, and setImages does the same, so a caller that keeps
     * editing its list changes this model too.
     */
    public void setBillAnnexure(List<BillAnnexure> billAnnexure) {
        this.billAnnexure = billAnnexure;
    }

    public void setBillingDate(String billingDate) {
        this.billingDate = billingDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setHsnSacCode(String hsnSacCode) {
        this.hsnSacCode = hsnSacCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImages(List<FreightImages> images) {
        this.images = images;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setShipperrAddress(String shipperrAddress) {
        this.shipperrAddress = shipperrAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransporter(Transporter transporter) {
        this.transporter = transporter;
    }

    public void setTransporterAddress(String transporterAddress) {
        this.transporterAddress = transporterAddress;
    }
}
