package com.velnerix.ziqiu.utils;

/**
 * Alipay's pay result "resultStatus={9000};result={...};memo={...}". A field is split off only at
 * a ";" followed by "name={", so the result text may itself hold ";" or "}".
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String param : rawResult.split(";(?=\\w+=\\{)")) {
            int i = param.indexOf("={");
            if (i < 0 || !param.endsWith("}")) {
                continue;
            }
            String key = param.substring(0, i);
            String value = param.substring(i + 2, param.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
