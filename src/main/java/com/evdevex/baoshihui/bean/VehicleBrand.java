/*
 * Models a response as a tree of public fields. `cityname` holds city entries, and `carlist` maps
 * string keys to lists of `Brand`; each `Brand` holds `ModelParent` entries, each of those holds
 * `ModelChild` entries, and each child lists `ModelColor` entries. Every nested class implements
 * Parcelable so it can be passed between Android components. Each one writes its fields and child
 * list in a fixed order, and its Parcel constructor reads them back in that same order.
 * `VehicleBrand` itself is not Parcelable, so only the nested classes can be put in a Parcel.
 */
package com.evdevex.baoshihui.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorInt;

import java.util.List;
import java.util.Map;

public class VehicleBrand {

    public List<CityName> cityname;
    /**
     * A key that is not in the map gives null from get, not an empty list.
     */
    public Map<String, List<Brand>> carlist;

    /**
     * A city entry with two string fields, which go through a Parcel in the order city, then name.
     */
    public static class CityName implements Parcelable {

        public String city;
        public String name;

        public CityName() {
        }

        /**
         * Reads in the same order writeToParcel writes; changing only one of the two orders would
         * swap city and name.
         */
        protected CityName(Parcel in) {
            city = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this creator to rebuild CityName instances and arrays when unparcelling.
         */
        public static final Creator<CityName> CREATOR = new Creator<CityName>() {
            @Override
            public CityName createFromParcel(Parcel in) {
                return new CityName(in);
            }

            @Override
            public CityName[] newArray(int size) {
                return new CityName[size];
            }
        };
    }

    public static class Brand implements Parcelable {

        public long id;
        public long sub;
        public String initial;
        public String name;
        public List<ModelParent> son;

        public Brand() {
        }

        /**
         * Sets only id; sub stays 0, initial and name stay null, and son stays null.
         */
        public Brand(long id) {
            this.id = id;
        }

        /**
         * Reads two longs, two strings, then the ModelParent list, which createTypedArrayList
         * rebuilds through ModelParent.CREATOR; a son list written as null comes back as null.
         */
        protected Brand(Parcel in) {
            id = in.readLong();
            sub = in.readLong();
            initial = in.readString();
            name = in.readString();
            son = in.createTypedArrayList(ModelParent.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(sub);
            dest.writeString(initial);
            dest.writeString(name);
            // Each ModelParent is written by its own writeToParcel, so the whole model tree under
            // this brand is written recursively.
            dest.writeTypedList(son);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel in) {
                return new Brand(in);
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
            }
        };
    }

    /**
     * The middle level of the tree, between Brand and ModelChild; its parcel layout is Brand's
     * without the initial field.
     */
    public static class ModelParent implements Parcelable {

        public long id;
        public long sub;
        public String name;
        public List<ModelChild> son;

        public ModelParent() {
        }

        protected ModelParent(Parcel in) {
            id = in.readLong();
            sub = in.readLong();
            name = in.readString();
            son = in.createTypedArrayList(ModelChild.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(sub);
            dest.writeString(name);
            dest.writeTypedList(son);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ModelParent> CREATOR = new Creator<ModelParent>() {
            @Override
            public ModelParent createFromParcel(Parcel in) {
                return new ModelParent(in);
            }

            @Override
            public ModelParent[] newArray(int size) {
                return new ModelParent[size];
            }
        };
    }

    public static class ModelChild implements Parcelable {

        public long id;
        public long sub;
        public String name;
        public String fullname;
        public String color;
        public List<ModelColor> setcolor;

        public ModelChild() {
        }

        /**
         * Fills only id and fullname, and leaves name, color and setcolor unset.
         */
        public ModelChild(long id, String fullname) {
            this.id = id;
            this.fullname = fullname;
        }

        /**
         * The field order must match writeToParcel exactly: id, sub, name, fullname, color, then
         * the ModelColor list.
         */
        protected ModelChild(Parcel in) {
            id = in.readLong();
            sub = in.readLong();
            name = in.readString();
            fullname = in.readString();
            color = in.readString();
            setcolor = in.createTypedArrayList(ModelColor.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(sub);
            dest.writeString(name);
            dest.writeString(fullname);
            dest.writeString(color);
            dest.writeTypedList(setcolor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ModelChild> CREATOR = new Creator<ModelChild>() {
            @Override
            public ModelChild createFromParcel(Parcel in) {
                return new ModelChild(in);
            }

            @Override
            public ModelChild[] newArray(int size) {
                return new ModelChild[size];
            }
        };
    }

    /**
     * The leaf of the tree: one color option with an id, a title and a color string.
     */
    public static class ModelColor implements Parcelable {

        public long id;
        public String title;
        public String color;

        public ModelColor() {
        }

        /**
         * Only title is set, so getIntColor on such an instance has no color string to parse.
         */
        public ModelColor(String title) {
            this.title = title;
        }

        protected ModelColor(Parcel in) {
            id = in.readLong();
            title = in.readString();
            color = in.readString();
        }

        /**
         * Converts the color string with Color.parseColor, which accepts forms such as "#RRGGBB"
         * or "#AARRGGBB" and throws IllegalArgumentException for strings it does not recognise;
         * nothing here catches that exception.
         */
        @ColorInt
        public int getIntColor() {
            return Color.parseColor(color);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(color);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ModelColor> CREATOR = new Creator<ModelColor>() {
            @Override
            public ModelColor createFromParcel(Parcel in) {
                return new ModelColor(in);
            }

            @Override
            public ModelColor[] newArray(int size) {
                return new ModelColor[size];
            }
        };
    }
}
