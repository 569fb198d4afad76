package com.spring.eco;

import javax.servlet.ServletException;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * The whole program on MariaDB (database eco_test), driven through MockMvc. Each test's rows are
 * rolled back.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/eco_test?createDatabaseIfNotExist=true",
        "file.upload.contextPath=/eco",
        "file.upload.bookPath=${java.io.tmpdir}/eco-test/book/",
        "logging.level.org.springframework.test=WARN"})
@AutoConfigureMockMvc
@Transactional
public abstract class IntegrationTest {

    static {
        // The book APIs' hosts: never the addresses the code names; tests answer them with mocks.
        System.setProperty("aladin.collect-domain", "localhost:18081");
        System.setProperty("aladin.api-domain", "localhost:18443");
    }

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private DispatcherServlet dispatcherServlet;

    @Autowired
    private WebApplicationContext context;

    /**
     * HttpRequestEndPointChecker reads the handler mappings of the dispatcherServlet bean, which a
     * servlet container initializes on its first request; here nothing else does.
     */
    @BeforeEach
    void initDispatcherServlet() throws ServletException {
        if (dispatcherServlet.getHandlerMappings() == null) {
            dispatcherServlet.init(new MockServletConfig(context.getServletContext()));
        }
    }
}
