/*
 * Contract for submitting a personal report with a report id and a list of ids.
 */
package com.velnerix.ziqiu.presenters.personal;

import java.util.ArrayList;

public interface IPersonalReportPresenter {
    void personalReport(Integer reportId, ArrayList<Integer> reportIds);
}
