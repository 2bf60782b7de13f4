package app.home.model;

import app.service.InformationListService;

/**
 * 作用：首页的model
 */
public interface HomeModel extends InformationListService {
}
