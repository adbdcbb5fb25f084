/*
 * Loads, adds and deletes the user's course names on the server for the course template screen.
 * Each request reports back through its own SingleLiveEvent, and only when the response is flagged
 * as successful. Failures and errors are ignored, so an observer sees nothing and the local list
 * stays unchanged.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.widget.base_widget.bean.CourseResultBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

public class TemplatesCourseViewModel extends BasePreviewViewModel {

    //加载课程数据
    public SingleLiveEvent<String> onCourseLoad = new SingleLiveEvent<>();
    //添加课程
    public SingleLiveEvent<String> onAdd = new SingleLiveEvent<>();
    //删除课程
    public SingleLiveEvent<String> onDelete = new SingleLiveEvent<>();

    public TemplatesCourseViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * 加载课程类型
     */
    public void loadCourseData(){
        HttpCallRequest.getInstance().callRequest(model.queryCourse(),new HttpCallBack<BaseResponse<CourseResultBean>>(){
            @Override
            public void onSuccess(BaseResponse<CourseResultBean> response) {
                if(response.isSuccess()){
                    // Emits only the course name string from the result, not the whole bean.
                    onCourseLoad.setValue(response.getResult().getCourseName());
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        },this);
    }

    /**
     * 添加课程
     * @param course
     */
    public void addCourse(String course){
        HttpCallRequest.getInstance().callRequest(model.addCourse(course),new HttpCallBack<BaseResponse>(){
            @Override
            public void onSuccess(BaseResponse response) {
                if(response.isSuccess()){
                    // Emits the argument rather than server data, so an observer can apply the
                    // same addition to its own list once the server has confirmed it.
                    onAdd.setValue(course);
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        },this);
    }

    /**
     * 删除课程
     * @param course
     */
    public void deleteCourse(String course){
        HttpCallRequest.getInstance().callRequest(model.deleteCourse(course),new HttpCallBack<BaseResponse>(){
            @Override
            public void onSuccess(BaseResponse response) {
                if(response.isSuccess()){
                    // Likewise emits the deleted name only after the server confirms, so an
                    // observer can remove that exact string locally.
                    onDelete.setValue(course);
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        },this);
    }
}
