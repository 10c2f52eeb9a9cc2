/*
 * Wraps a real object as a Java dynamic-proxy handler and rewrites arguments before each call is
 * forwarded to it. For a method annotated with Retrofit's POST or GET, it matches each parameter's
 * Field, Query or Part name. Null "uid" and "token" arguments are filled from the stored login
 * info, but only when that info holds a non-empty token. A null or zero "pagesize" argument
 * becomes 10. The argument array is changed in place and then passed to the same method on the
 * wrapped object.
 */
package com.evdevex.baoshihui.net;

import android.text.TextUtils;

import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 说明：动态代理，填充uid和token
 */
public class FillUidTokenProxy implements InvocationHandler {
    /**
     * Every intercepted call is forwarded to this object. It is set once by the package-private
     * constructor.
     */
    private Object realObject;

    FillUidTokenProxy(Object object) {
        this.realObject = object;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Methods without POST or GET skip all rewriting and go straight to the wrapped object.
        if (method.getAnnotation(POST.class) != null || method.getAnnotation(GET.class) != null) {
            // Holds one annotation array per parameter, in the same order as args, so index i ties
            // an annotation to the argument it may fill.
            Annotation[][] array = method.getParameterAnnotations();
            for (int i = 0; i < array.length; i++) {
                Annotation[] annotations = array[i];
                for (Annotation an : annotations) {
                    Class<?> annotationType = an.annotationType();
                    // Field, Query and Part each expose their name through value(), which is read
                    // reflectively below. Other parameter annotations, such as FieldMap, are
                    // ignored.
                    if (annotationType == Field.class || annotationType == Query.class || annotationType == Part.class) {
                        String fieldName = (String) annotationType.getMethod("value").invoke(an);
                        // Login info is loaded again for each matching annotation, so the filled
                        // values follow whatever is stored at call time.
                        LoginInfo info = LoginLiveData.get().load();
                        // A non-null uid or token passed by the caller is kept. Only null slots
                        // are filled.
                        if (!TextUtils.isEmpty(info.token)) {
                            switch (fieldName) {
                                case "uid"://uid
                                    if (args[i] == null) {
                                        args[i] = info.uid;
                                    }
                                    break;
                                case "token"://Token
                                    if (args[i] == null) {
                                        args[i] = info.token;
                                    }
                                    break;
                            }
                        }
                        switch (fieldName) {
                            case "pagesize": // 每页条目数，如果传空或0那么填充成10
                                // The value is parsed from its string form, so an Integer or a
                                // numeric String both work. Example: null or 0 becomes 10, while
                                // 20 stays 20.
                                if (args[i] == null || Integer.parseInt(args[i].toString()) == 0) {
                                    args[i] = 10;
                                }
                                break;
                        }
                    }
                }
            }
        }
        // The wrapped method receives the same array, including any values written above.
        return method.invoke(realObject, args);
    }

}
