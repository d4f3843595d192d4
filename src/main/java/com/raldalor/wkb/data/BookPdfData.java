package com.raldalor.wkb.data;

import java.util.List;

/**
 * The book data the service returns (and MainActivity caches as JSON): data.list holds the books,
 * each book its pages; a page has its dot-pen zone address, the size of its background image and
 * its areas. An area is a rectangle in background-image pixels (x1,y1 top left, x2,y2 bottom
 * right, sent as strings) with properties: area_type "bg" marks the page background, areas with
 * no type are questions identified by unit order and question number.
 */
public class BookPdfData {

    /**
     * Gson fills the fields by name, so every field name must match its JSON key exactly,
     * including area_type and _area_img.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private List<PagesBean> pages;

            public List<PagesBean> getPages() {
                return pages;
            }

            public static class PagesBean {
                /**
                 * The page's dot-pen zone address, kept as a string.
                 */
                private String pageDzZone;
                private ImageBean image;
                private List<AreasBean> areas;

                public String getPageDzZone() {
                    return pageDzZone;
                }

                public ImageBean getImage() {
                    return image;
                }

                public List<AreasBean> getAreas() {
                    return areas;
                }

                /**
                 * Size of the page's background image in pixels.
                 */
                public static class ImageBean {
                    /**
                     * Stays 0 when the JSON has no width or height.
                     */
                    private int width;
                    private int height;

                    public int getWidth() {
                        return width;
                    }

                    public int getHeight() {
                        return height;
                    }
                }

                public static class AreasBean {
                    /**
                     * The coordinates arrive as strings and must be parsed before any arithmetic;
                     * a key missing from the JSON leaves its field null.
                     */
                    private String x1;
                    private String y1;
                    private String x2;
                    private String y2;
                    private PropertiesBean properties;

                    public String getX1() {
                        return x1;
                    }

                    public String getY1() {
                        return y1;
                    }

                    public String getX2() {
                        return x2;
                    }

                    public String getY2() {
                        return y2;
                    }

                    public PropertiesBean getProperties() {
                        return properties;
                    }

                    public static class PropertiesBean {
                        /**
                         * "bg" for the page background; question areas have no value here.
                         */
                        private String area_type;
                        /** Image url of the area (for "bg" the page background). */
                        private String _area_img;
                        /**
                         * Only question areas carry these, as strings; together they identify a
                         * question.
                         */
                        private String book_unit_order;
                        private String book_unit_question;

                        public String getArea_type() {
                            return area_type;
                        }

                        public String get_area_img() {
                            return _area_img;
                        }

                        public String getBook_unit_order() {
                            return book_unit_order;
                        }

                        public String getBook_unit_question() {
                            return book_unit_question;
                        }
                    }
                }
            }
        }
    }
}
